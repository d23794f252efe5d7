/*
 * Binds affiliate_voucher_item, a LinearLayout holding a button and a title text. inflate builds
 * the tree and passes its root to bind. bind resolves the two ids in order and either returns the
 * binding or throws with the name of the missing one.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class AffiliateVoucherItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button voucherButton;

  @NonNull
  public final TextView voucherTitle;

  private AffiliateVoucherItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button voucherButton, @NonNull TextView voucherTitle) {
    this.rootView = rootView;
    this.voucherButton = voucherButton;
    this.voucherTitle = voucherTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AffiliateVoucherItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AffiliateVoucherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so the root gets layout params from it. addView
    // then attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.affiliate_voucher_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AffiliateVoucherItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // Example: if voucherButton is found but voucherTitle is not, id holds voucherTitle's id at
      // the break, and the exception names it.
      id = R.id.voucherButton;
      Button voucherButton = rootView.findViewById(id);
      if (voucherButton == null) {
        break missingId;
      }

      id = R.id.voucherTitle;
      TextView voucherTitle = rootView.findViewById(id);
      if (voucherTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new AffiliateVoucherItemBinding((LinearLayout) rootView, voucherButton, voucherTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
