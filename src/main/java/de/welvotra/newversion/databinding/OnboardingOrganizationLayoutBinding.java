/*
 * Binds one layout to typed, final fields for its detail text, image and title text under a
 * ConstraintLayout root. inflate creates the views and hands the root to bind. bind looks up each
 * child by ID in a fixed order and builds the holder only when all three lookups succeed.
 * Otherwise it throws an exception that names the first missing ID.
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

public final class OnboardingOrganizationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private OnboardingOrganizationLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static OnboardingOrganizationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingOrganizationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false so the inflater returns the layout root itself. The parent is used only
    // for the root's layout params.
    View root = inflater.inflate(R.layout.onboarding_organization_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingOrganizationLayoutBinding bind(@NonNull View rootView) {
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

      // The root must be a ConstraintLayout for this cast to succeed, even when all children were
      // found.
      return new OnboardingOrganizationLayoutBinding((ConstraintLayout) rootView, detail, image,
          title);
    }
    // Runs only after a break, with id set to the failed lookup. For example, if detail is absent,
    // id is detail's ID and the image and title lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
