/*
 * Wraps the root LinearLayout of request_form_common_seek_hint, a layout with no child views bound
 * by ID.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class RequestFormCommonSeekHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RequestFormCommonSeekHintBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestFormCommonSeekHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestFormCommonSeekHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a given parent only provides LayoutParams, and a true
    // attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.request_form_common_seek_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestFormCommonSeekHintBinding bind(@NonNull View rootView) {
    // With no views to look up, this null check is the only validation, giving a
    // NullPointerException named rootView for a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new RequestFormCommonSeekHintBinding((LinearLayout) rootView);
  }
}
