/*
 * Binds the travel_offer_date_row layout, a LinearLayout with two TextViews named date and price.
 * inflate builds the row from the layout resource and passes it to bind. bind finds both views by
 * id and throws on the first one missing, so a returned binding always has both fields set.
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

public final class TravelOfferDateRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView price;

    /**
     * Private, so rows are bound only through bind after both lookups succeed.
     */
    private TravelOfferDateRowBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
                                      @NonNull TextView price) {
        this.rootView = rootView;
        this.date = date;
        this.price = price;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TravelOfferDateRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params, since the inflater is told not to attach. This lets
     * a caller create a row for a container and attach it itself, or pass true to have addView
     * attach it here, in which case parent must be non-null.
     */
    @NonNull
    public static TravelOfferDateRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.travel_offer_date_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up date and then price and returns a binding only when both exist; the root must be a
     * LinearLayout for the cast in the return to succeed.
     */
    @NonNull
    public static TravelOfferDateRowBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // If date is missing, the block exits before price is tried, so the message names date
        // even when both views are absent.
        missingId: {
            id = R.id.date;
            TextView date = rootView.findViewById(id);
            if (date == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = rootView.findViewById(id);
            if (price == null) {
                break missingId;
            }

            return new TravelOfferDateRowBinding((LinearLayout) rootView, date, price);
        }
        // Converts the failing id to its resource name so the exception identifies the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
