/*
 * Wraps the affiliate_vouchers_empty layout, which has no named child views, so the binding holds
 * only its LinearLayout root. inflate builds the tree, and bind wraps the root.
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

public final class AffiliateVouchersEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AffiliateVouchersEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AffiliateVouchersEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AffiliateVouchersEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.affiliate_vouchers_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AffiliateVouchersEmptyBinding bind(@NonNull View rootView) {
    // With no child lookups to dereference rootView, this check makes a null argument fail here by
    // name. Casting null succeeds in Java, so without it a binding with a null root would be
    // returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a LinearLayout.
    return new AffiliateVouchersEmptyBinding((LinearLayout) rootView);
  }
}
