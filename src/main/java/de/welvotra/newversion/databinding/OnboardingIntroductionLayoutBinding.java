/*
 * Binds one layout with a ConstraintLayout root to final fields for its detail text, image and
 * title text. inflate creates the tree and delegates to bind. bind searches the tree for each ID
 * in turn and constructs the holder once all three are found, or throws naming the first one that
 * is not.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class OnboardingIntroductionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private OnboardingIntroductionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView detail, @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.detail = detail;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingIntroductionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. The caller adds getRoot() to a
    // hierarchy and no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingIntroductionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboarding_introduction_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingIntroductionLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.detail;
      TextView detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // findViewById also matches the root itself, but the three children must all have resolved
      // before this cast. The cast fails with ClassCastException if the root is not a
      // ConstraintLayout.
      return new OnboardingIntroductionLayoutBinding((ConstraintLayout) rootView, detail, image,
          title);
    }
    // Only a failed lookup reaches this line. getResourceName turns the integer id into a readable
    // name for the message and throws its own exception if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
