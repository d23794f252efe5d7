/*
 * Binds the profile_page_option_list_answer_row resource: a LinearLayout root with an ImageView
 * and a TextView. bind finds the two children by id and exposes the root a second time as
 * optionDortmund. If a child is missing, bind throws NullPointerException with that child's
 * resource name.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class ProfilePageOptionListAnswerRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView label;

  /**
   * Always the same object as getRoot(), because bind assigns the cast root to it instead of
   * looking it up.
   */
  @NonNull
  public final LinearLayout optionDortmund;

  private ProfilePageOptionListAnswerRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView check, @NonNull TextView label,
      @NonNull LinearLayout optionDortmund) {
    this.rootView = rootView;
    this.check = check;
    this.label = label;
    this.optionDortmund = optionDortmund;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePageOptionListAnswerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePageOptionListAnswerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent, when present, only supplies layout parameters. A true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.profile_page_option_list_answer_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePageOptionListAnswerRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.check;
      ImageView check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      // Reached only if check was found. A missing label is reported only after check passes.
      id = de.abihome.abihome.R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // No findViewById here: the root itself carries this role, so this view cannot be missing
      // once the cast succeeds.
      LinearLayout optionDortmund = (LinearLayout) rootView;

      return new ProfilePageOptionListAnswerRowBinding((LinearLayout) rootView, check, label,
          optionDortmund);
    }
    // id is the value assigned just before the failing lookup, either the check id or the label
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
