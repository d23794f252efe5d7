package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

/**
 * The type Custom page indicator item binding.
 */
public final class CustomPageIndicatorItemBinding implements ViewBinding {
  /**
   * This layout has no views with IDs to bind, so the binding holds only its root.
   */
  @NonNull
  private final View rootView;

  private CustomPageIndicatorItemBinding(@NonNull final View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return this.rootView;
  }

  /**
   * Inflate custom page indicator item binding.
   *
   * @param inflater the inflater
   * @return the custom page indicator item binding
   */
  @NonNull
  public static CustomPageIndicatorItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate custom page indicator item binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the custom page indicator item binding
   */
  @NonNull
  public static CustomPageIndicatorItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent only supplies layout params. When attachToParent is true, the view is added here and
    // parent must be non-null.
    final var root = inflater.inflate(R.layout.custom_page_indicator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind custom page indicator item binding.
   *
   * @param rootView the root view
   * @return the custom page indicator item binding
   */
  @NonNull
  public static CustomPageIndicatorItemBinding bind(@NonNull final View rootView) {
    // An explicit check, because no lookup follows that would otherwise fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new CustomPageIndicatorItemBinding(rootView);
  }
}
