/*
 * Binds the fragment_prom_rent_outfit_prom_date layout, whose ConstraintLayout root holds one
 * required TextView, comboBox. Both inflate overloads lead to bind, which finds that single view,
 * throws if it is absent, and otherwise builds the binding through the private constructor.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class FragmentPromRentOutfitPromDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView comboBox;

  private FragmentPromRentOutfitPromDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView comboBox) {
    this.rootView = rootView;
    this.comboBox = comboBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromRentOutfitPromDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromRentOutfitPromDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_prom_rent_outfit_prom_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromRentOutfitPromDateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // With one required view, the labeled block has a single failure exit: a null comboBox
      // reports this id, and any found view returns.
      id = R.id.comboBox;
      TextView comboBox = rootView.findViewById(id);
      if (comboBox == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentPromRentOutfitPromDateBinding((ConstraintLayout) rootView, comboBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
