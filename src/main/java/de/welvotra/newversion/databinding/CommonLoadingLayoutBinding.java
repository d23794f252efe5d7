package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

/**
 * The type Common loading layout binding.
 */
public final class CommonLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The Loading.
   */
  @NonNull
  public final FrameLayout loading;

  private CommonLoadingLayoutBinding(@NonNull final View rootView, @NonNull final FrameLayout loading) {
    this.rootView = rootView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return this.rootView;
  }

  /**
   * Inflate common loading layout binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @return the common loading layout binding
   */
  @NonNull
  @SuppressWarnings("unused")
  public static CommonLoadingLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent) {
    // Checked before inflating, so nothing is inflated into a null parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated content directly to parent. Parent therefore becomes the
    // binding's root, and bind searches it for the loading view.
    inflater.inflate(R.layout.common_loading_layout, parent);
    return bind(parent);
  }

  /**
   * Bind common loading layout binding.
   *
   * @param rootView the root view
   * @return the common loading layout binding
   */
  @NonNull
  public static CommonLoadingLayoutBinding bind(@NonNull final View rootView) {
    final var id = de.abihome.abihome.R.id.loading;
    final var loading = (FrameLayout) rootView.findViewById(id);
    // With no view of this ID, the resource name is looked up so the exception names the missing
    // ID.
    if (loading == null) {
      final var missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CommonLoadingLayoutBinding(rootView, loading);
  }
}
