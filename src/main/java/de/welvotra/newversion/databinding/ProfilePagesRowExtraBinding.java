/*
 * Binds the profile_pages_row_extra resource: a LinearLayout root with three ImageViews and a
 * TextView. bind looks them up in field order and throws NullPointerException naming the first
 * missing id. The private constructor then stores all four references together. Callers get these
 * through either inflate overload or by binding a view they already inflated.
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

public final class ProfilePagesRowExtraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * photo1, photo2 and photo3 are three separate required ImageViews. All must be present for bind
   * to succeed.
   */
  @NonNull
  public final ImageView photo1;

  @NonNull
  public final ImageView photo2;

  @NonNull
  public final ImageView photo3;

  @NonNull
  public final TextView questions;

  private ProfilePagesRowExtraBinding(@NonNull LinearLayout rootView, @NonNull ImageView photo1,
      @NonNull ImageView photo2, @NonNull ImageView photo3, @NonNull TextView questions) {
    this.rootView = rootView;
    this.photo1 = photo1;
    this.photo2 = photo2;
    this.photo3 = photo3;
    this.questions = questions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePagesRowExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePagesRowExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, and added to parent afterwards when attachToParent is set. That
    // path needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_pages_row_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePagesRowExtraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run photo1, photo2, photo3, questions. With photo2 and questions both missing, for
    // example, the message names the photo2 id.
    missingId: {
      id = de.abihome.abihome.R.id.photo1;
      ImageView photo1 = rootView.findViewById(id);
      if (photo1 == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.photo2;
      ImageView photo2 = rootView.findViewById(id);
      if (photo2 == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.photo3;
      ImageView photo3 = rootView.findViewById(id);
      if (photo3 == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.questions;
      TextView questions = rootView.findViewById(id);
      if (questions == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ProfilePagesRowExtraBinding((LinearLayout) rootView, photo1, photo2, photo3,
          questions);
    }
    // Runs only after a break, turning the last tried id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
