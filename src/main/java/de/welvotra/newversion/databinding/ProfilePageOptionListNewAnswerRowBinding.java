/*
 * Binds the profile_page_option_list_new_answer_row resource, a LinearLayout root with an included
 * add button and a TextView label. bind finds the add button as a plain view and wraps it in its
 * own CommonAddButtonRoundBlackBinding. It then looks up the label and reuses the root as
 * optionDortmund. Any missing required child ends in a NullPointerException with its resource
 * name.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class ProfilePageOptionListNewAnswerRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding object rather than a view, so the button's own children are reached through
   * its fields.
   */
  @NonNull
  public final CommonAddButtonRoundBlackBinding addButton;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout optionDortmund;

  /**
   * optionDortmund and rootView are passed the same object by bind.
   */
  private ProfilePageOptionListNewAnswerRowBinding(@NonNull LinearLayout rootView,
      @NonNull CommonAddButtonRoundBlackBinding addButton, @NonNull TextView label,
      @NonNull LinearLayout optionDortmund) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.label = label;
    this.optionDortmund = optionDortmund;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePageOptionListNewAnswerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePageOptionListNewAnswerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout parameters. Attaching is left to addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_page_option_list_new_answer_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePageOptionListNewAnswerRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = de.abihome.abihome.R.id.addButton;
      // The add button is fetched as a plain View because it is handed to the nested binding's
      // bind, not used directly.
      View addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }
      // The nested binding is built before the label is looked up, so whatever that bind does runs
      // first.
      CommonAddButtonRoundBlackBinding addButton1 = CommonAddButtonRoundBlackBinding.bind(addButton);

      id = de.abihome.abihome.R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // The root doubles as this field. No lookup is made and no missing-id case exists for it.
      LinearLayout optionDortmund = (LinearLayout) rootView;

      return new ProfilePageOptionListNewAnswerRowBinding((LinearLayout) rootView, addButton1, label,
          optionDortmund);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
