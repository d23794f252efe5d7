/*
 * Binds the fragment_prom_rent_outfit_type layout, a ScrollView with ten required TextViews: three
 * outfit options, a price, a discount and a final price each paired with a label, and a warning.
 * The inflate overloads inflate the layout, optionally add it to a parent, and pass the root to
 * bind. bind resolves the ten ids in a fixed order and either returns a fully populated binding or
 * throws, naming the first id it could not find. The fields are public and final, so callers
 * update the views directly without further lookups.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class FragmentPromRentOutfitTypeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Discount, price and final price each have a value view and a separate label view, so an amount
   * and its caption can be set independently.
   */
  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView discountLabel;

  @NonNull
  public final TextView finalPrice;

  @NonNull
  public final TextView finalPriceLabel;

  @NonNull
  public final TextView optionCutaway;

  @NonNull
  public final TextView optionFrack;

  @NonNull
  public final TextView optionSmoking;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView warning;

  /**
   * Parameters follow the alphabetical id order used in bind. Since all ten are TextViews,
   * swapping two arguments would still compile but wire fields to the wrong views.
   */
  private FragmentPromRentOutfitTypeBinding(@NonNull ScrollView rootView,
      @NonNull TextView discount, @NonNull TextView discountLabel, @NonNull TextView finalPrice,
      @NonNull TextView finalPriceLabel, @NonNull TextView optionCutaway,
      @NonNull TextView optionFrack, @NonNull TextView optionSmoking, @NonNull TextView price,
      @NonNull TextView priceLabel, @NonNull TextView warning) {
    this.rootView = rootView;
    this.discount = discount;
    this.discountLabel = discountLabel;
    this.finalPrice = finalPrice;
    this.finalPriceLabel = finalPriceLabel;
    this.optionCutaway = optionCutaway;
    this.optionFrack = optionFrack;
    this.optionSmoking = optionSmoking;
    this.price = price;
    this.priceLabel = priceLabel;
    this.warning = warning;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromRentOutfitTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromRentOutfitTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true the root is added below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_prom_rent_outfit_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromRentOutfitTypeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Ids are checked from discount through warning. If both price and warning were absent, only
    // price is reported, because the block exits at the first null.
    missingId: {
      id = R.id.discount;
      TextView discount = rootView.findViewById(id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discountLabel;
      TextView discountLabel = rootView.findViewById(id);
      if (discountLabel == null) {
        break missingId;
      }

      id = R.id.finalPrice;
      TextView finalPrice = rootView.findViewById(id);
      if (finalPrice == null) {
        break missingId;
      }

      id = R.id.finalPriceLabel;
      TextView finalPriceLabel = rootView.findViewById(id);
      if (finalPriceLabel == null) {
        break missingId;
      }

      id = R.id.option_cutaway;
      TextView optionCutaway = rootView.findViewById(id);
      if (optionCutaway == null) {
        break missingId;
      }

      id = R.id.option_frack;
      TextView optionFrack = rootView.findViewById(id);
      if (optionFrack == null) {
        break missingId;
      }

      id = R.id.option_smoking;
      TextView optionSmoking = rootView.findViewById(id);
      if (optionSmoking == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.priceLabel;
      TextView priceLabel = rootView.findViewById(id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warning = rootView.findViewById(id);
      if (warning == null) {
        break missingId;
      }

      // All ten lookups succeeded at this point; the root must be a ScrollView or this cast throws
      // ClassCastException.
      return new FragmentPromRentOutfitTypeBinding((ScrollView) rootView, discount, discountLabel,
          finalPrice, finalPriceLabel, optionCutaway, optionFrack, optionSmoking, price, priceLabel,
          warning);
    }
    // getResourceName turns the failing int id back into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
