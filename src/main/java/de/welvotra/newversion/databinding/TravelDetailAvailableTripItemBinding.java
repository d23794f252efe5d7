/*
 * Binds one row of travel_detail_available_trip_item, a LinearLayout with a dates text and a price
 * text, and exposes both as typed fields. bind checks the two children in order, dates then price,
 * and throws naming the first one it cannot find.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class TravelDetailAvailableTripItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dates;

  @NonNull
  public final TextView price;

  private TravelDetailAvailableTripItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dates, @NonNull TextView price) {
    this.rootView = rootView;
    this.dates = dates;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelDetailAvailableTripItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelDetailAvailableTripItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the row itself. The optional addView below then adds it to the
    // parent.
    View root = inflater.inflate(R.layout.travel_detail_available_trip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelDetailAvailableTripItemBinding bind(@NonNull View rootView) {
    int id;
    // If dates is missing, the break happens before id changes to the price id, so the message
    // names dates even when price is also absent.
    missingId: {
      id = R.id.dates;
      TextView dates = rootView.findViewById(id);
      if (dates == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a layout whose root has another type fails
      // with ClassCastException after both lookups have succeeded.
      return new TravelDetailAvailableTripItemBinding((LinearLayout) rootView, dates, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
