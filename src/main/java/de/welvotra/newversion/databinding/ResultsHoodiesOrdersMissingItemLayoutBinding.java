/*
 * Binds a row whose whole layout is a single CommonBulletListItem, so the binding holds only that
 * root and bind looks up no children.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;
import de.welvotra.newversion.utils.widgets.CommonBulletListItem;

public final class ResultsHoodiesOrdersMissingItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CommonBulletListItem rootView;

  private ResultsHoodiesOrdersMissingItemLayoutBinding(@NonNull CommonBulletListItem rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CommonBulletListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultsHoodiesOrdersMissingItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent, so the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultsHoodiesOrdersMissingItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.results_hoodies_orders_missing_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultsHoodiesOrdersMissingItemLayoutBinding bind(@NonNull View rootView) {
    // With no child lookup, nothing else would touch rootView before the cast, and a null cast
    // succeeds; this check keeps a binding with a null root from being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a CommonBulletListItem.
    return new ResultsHoodiesOrdersMissingItemLayoutBinding((CommonBulletListItem) rootView);
  }
}
