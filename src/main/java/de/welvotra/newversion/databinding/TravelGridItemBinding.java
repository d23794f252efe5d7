/*
 * Binds the travel_grid_item layout, whose top view must be a CardView, to four typed child views:
 * an image, two texts and a rating widget. inflate builds the tree from the layout resource and
 * passes it to bind. bind finds each child by id and throws on the first one missing, so every
 * instance it returns has all four fields set.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import de.welvotra.newversion.R;
import de.welvotra.newversion.utils.widgets.CustomRatingBar;

public final class TravelGridItemBinding implements ViewBinding {
    /**
     * Filled in bind by casting the given view to CardView, so binding any other root type throws
     * ClassCastException.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final RoundedImageView image;

    @NonNull
    public final TextView location;

    @NonNull
    public final CustomRatingBar rating;

    @NonNull
    public final TextView title;

    private TravelGridItemBinding(@NonNull CardView rootView, @NonNull RoundedImageView image,
                                  @NonNull TextView location, @NonNull CustomRatingBar rating,
                                  @NonNull TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.location = location;
        this.rating = rating;
        this.title = title;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static TravelGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params of the right type, because the inflater is told not
     * to attach. That matters when this item is inflated for a container that attaches it later.
     * Passing true with a null parent makes addView throw a NullPointerException.
     */
    @NonNull
    public static TravelGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.travel_grid_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up image, location, rating and title in that order and returns a binding only when all
     * four are found.
     */
    @NonNull
    public static TravelGridItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // On a failed lookup, id still holds the id that failed, so the message after this block
        // names the first missing view; with location and title both absent, location is reported.
        missingId: {
            id = R.id.image;
            RoundedImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.location;
            TextView location = rootView.findViewById(id);
            if (location == null) {
                break missingId;
            }

            id = R.id.rating;
            CustomRatingBar rating = rootView.findViewById(id);
            if (rating == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new TravelGridItemBinding((CardView) rootView, image, location, rating, title);
        }
        // Resolves the failing id to its resource name so the exception says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
