/*
 * Wraps the banner_pager_item layout, whose root is an ImageView and the only view bound. inflate
 * creates it and bind wraps it without any child lookups.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

/**
 * Holds only the root; there are no child fields to fill.
 */
public final class BannerPagerItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private BannerPagerItemBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only shapes the layout params; if attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.banner_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerPagerItemBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is on the argument; a null root throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Succeeds only if the root really is an ImageView; otherwise it throws ClassCastException.
    return new BannerPagerItemBinding((ImageView) rootView);
  }
}
