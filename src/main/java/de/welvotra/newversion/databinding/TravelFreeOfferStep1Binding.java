/*
 * Wraps the views of the travel_free_offer_step1 layout in typed public fields so callers can
 * reach them without doing their own lookups. The two inflate methods build the view tree from the
 * layout resource and pass its root to bind. bind finds thirteen child views by id, stops at the
 * first one that is absent, and only then builds the binding through the private constructor. Once
 * built, an instance never changes and keeps references to the views of the tree it was bound to.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.makeramen.roundedimageview.RoundedImageView;

import de.welvotra.newversion.R;
import de.welvotra.newversion.utils.widgets.CustomPageIndicator;

public final class TravelFreeOfferStep1Binding implements ViewBinding {
    /**
     * Root of the bound tree, reachable only through getRoot; bind fills it by casting the view it
     * receives to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CustomPageIndicator bottom;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final View companyImageMask;

    @NonNull
    public final RoundedImageView companyLogo;

    @NonNull
    public final TextView companyName;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final FloatingActionButton next;

    @NonNull
    public final RatingBar rating;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout travelDatesContainer;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the constructor itself only stores them.
     */
    private TravelFreeOfferStep1Binding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
                                        @NonNull CustomPageIndicator bottom, @NonNull ImageView closeButton,
                                        @NonNull View companyImageMask, @NonNull RoundedImageView companyLogo,
                                        @NonNull TextView companyName, @NonNull ConstraintLayout constraintLayout,
                                        @NonNull ImageView image, @NonNull FloatingActionButton next,
                                        @NonNull RatingBar rating, @NonNull TextView subtitle, @NonNull TextView title,
                                        @NonNull LinearLayout travelDatesContainer) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.bottom = bottom;
        this.closeButton = closeButton;
        this.companyImageMask = companyImageMask;
        this.companyLogo = companyLogo;
        this.companyName = companyName;
        this.constraintLayout = constraintLayout;
        this.image = image;
        this.next = next;
        this.rating = rating;
        this.subtitle = subtitle;
        this.title = title;
        this.travelDatesContainer = travelDatesContainer;
    }

    /**
     * Returns the view that was passed to bind, typed as ConstraintLayout because the ViewBinding
     * contract allows the return type to be narrowed.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the inflater gives the root no layout params from a container
     * and attaches it nowhere; the caller must add getRoot() to a hierarchy.
     */
    @NonNull
    public static TravelFreeOfferStep1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the inflater build layout params for the root that match the parent's
     * type. The false flag stops the inflater from attaching the view, because attaching there
     * would return the parent instead of the layout root that bind needs. Attaching is done here
     * with addView instead. When attachToParent is true, parent must not be null, or addView
     * throws a NullPointerException.
     */
    @NonNull
    public static TravelFreeOfferStep1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.travel_free_offer_step1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child of rootView in a fixed order and returns a binding only when
     * all of them exist; rootView must itself be a ConstraintLayout, or the cast in the return
     * throws ClassCastException.
     */
    @NonNull
    public static TravelFreeOfferStep1Binding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Each failed lookup leaves this labeled block with id still holding the id just tried, so
        // the code after the block reports the first missing view in lookup order. For example, if
        // bottom and title were both absent, only bottom would be named.
        missingId: {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.bottom;
            CustomPageIndicator bottom = rootView.findViewById(id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.closeButton;
            ImageView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.companyImageMask;
            View companyImageMask = rootView.findViewById(id);
            if (companyImageMask == null) {
                break missingId;
            }

            id = R.id.companyLogo;
            RoundedImageView companyLogo = rootView.findViewById(id);
            if (companyLogo == null) {
                break missingId;
            }

            id = R.id.companyName;
            TextView companyName = rootView.findViewById(id);
            if (companyName == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = rootView.findViewById(id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.next;
            FloatingActionButton next = rootView.findViewById(id);
            if (next == null) {
                break missingId;
            }

            id = R.id.rating;
            RatingBar rating = rootView.findViewById(id);
            if (rating == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.travelDatesContainer;
            LinearLayout travelDatesContainer = rootView.findViewById(id);
            if (travelDatesContainer == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded, which is what allows every field
            // to be declared non-null.
            return new TravelFreeOfferStep1Binding((ConstraintLayout) rootView, appBarLayout, bottom, closeButton,
                    companyImageMask, companyLogo, companyName, constraintLayout, image, next, rating, subtitle, title,
                    travelDatesContainer);
        }
        // Turns the numeric id into its full resource name for the message; the method throws here
        // rather than returning a partly filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
