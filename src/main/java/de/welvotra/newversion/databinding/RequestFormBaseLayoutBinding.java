/*
 * Binds the container and submitButton views of request_form_base_layout, whose root is a
 * FrameLayout. Both inflate overloads end in bind, which throws if either view is missing and
 * otherwise builds the binding.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class RequestFormBaseLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView submitButton;

  private RequestFormBaseLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.container = container;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestFormBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestFormBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; a non-null parent only provides LayoutParams, and attaching
    // is done by addView when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.request_form_base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestFormBaseLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Container is looked up first, so if both views are missing the error names container.
      id = de.abihome.abihome.R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.submitButton;
      TextView submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new RequestFormBaseLayoutBinding((FrameLayout) rootView, container, submitButton);
    }
    // id holds the ID whose lookup returned null, resolved here to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
