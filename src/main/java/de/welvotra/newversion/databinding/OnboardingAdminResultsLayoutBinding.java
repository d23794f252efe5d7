/*
 * Holds references to the onboarding_admin_results_layout layout: a ConstraintLayout root with a
 * detail TextView, an ImageView and a title TextView. inflate builds the tree and calls bind,
 * which looks up the three children by ID in a fixed order and passes them to the private
 * constructor. Callers set the texts and the image through the final public fields.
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

public final class OnboardingAdminResultsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private OnboardingAdminResultsLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static OnboardingAdminResultsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root's layout parameters come from no container. Pass
    // the real parent through the three-argument form when sizing matters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingAdminResultsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by addView afterwards. So
    // attachToParent true requires a non-null parent, or a NullPointerException is thrown.
    View root = inflater.inflate(R.layout.onboarding_admin_results_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingAdminResultsLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // If only image is missing, detail is found, the break happens with id equal to R.id.image,
    // and the message names image.
    missingId: {
      id = R.id.detail;
      TextView detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // This cast runs only after all three lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new OnboardingAdminResultsLayoutBinding((ConstraintLayout) rootView, detail, image,
          title);
    }
    // getResourceName turns the failing ID into its full resource name, and throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
