/*
 * Binds the travel_free_offer_step3 layout to typed fields, following the same inflate-then-bind
 * path as the other step bindings. Here bind checks fifteen child views, including two EditTexts,
 * contact and questions, with their labels. The inflate methods create the tree from the layout
 * resource, and bind looks up each view by id, throwing on the first one that is missing. An
 * instance keeps references to those views and never changes them; reading or validating the typed
 * text is left to callers.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import de.welvotra.newversion.R;
import de.welvotra.newversion.utils.widgets.CustomPageIndicator;

public final class TravelFreeOfferStep3Binding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; bind requires it to be a ConstraintLayout
     * because it casts to that type.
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
    public final EditText contact;

    @NonNull
    public final ImageView image;

    /**
     * In this layout next is a plain Button, whereas the step 1 and step 2 bindings type it as
     * FloatingActionButton; code shared between the steps can only rely on what both types have in
     * common.
     */
    @NonNull
    public final Button next;

    @NonNull
    public final TextView phoneLabel;

    @NonNull
    public final EditText questions;

    @NonNull
    public final TextView questionsLabel;

    @NonNull
    public final RatingBar rating;

    @NonNull
    public final TextView title;

    /**
     * Private, so instances are made only by bind once every view has been found; the constructor
     * just stores its arguments.
     */
    private TravelFreeOfferStep3Binding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
                                        @NonNull CustomPageIndicator bottom, @NonNull ImageView closeButton,
                                        @NonNull View companyImageMask, @NonNull RoundedImageView companyLogo,
                                        @NonNull TextView companyName, @NonNull ConstraintLayout constraintLayout,
                                        @NonNull EditText contact, @NonNull ImageView image, @NonNull Button next,
                                        @NonNull TextView phoneLabel, @NonNull EditText questions,
                                        @NonNull TextView questionsLabel, @NonNull RatingBar rating,
                                        @NonNull TextView title) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.bottom = bottom;
        this.closeButton = closeButton;
        this.companyImageMask = companyImageMask;
        this.companyLogo = companyLogo;
        this.companyName = companyName;
        this.constraintLayout = constraintLayout;
        this.contact = contact;
        this.image = image;
        this.next = next;
        this.phoneLabel = phoneLabel;
        this.questions = questions;
        this.questionsLabel = questionsLabel;
        this.rating = rating;
        this.title = title;
    }

    /**
     * Gives back the view passed to bind, typed as ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root stays detached and has no container layout params; the caller
     * attaches getRoot() itself.
     */
    @NonNull
    public static TravelFreeOfferStep3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed only so the inflater can build matching layout params, and it is not
     * allowed to attach because that would return the parent instead of the layout root. addView
     * attaches afterwards when asked, so parent must not be null if attachToParent is true.
     */
    @NonNull
    public static TravelFreeOfferStep3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.travel_free_offer_step3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up all fifteen required views in a fixed order and returns a binding only if every one
     * exists; a root that is not a ConstraintLayout makes the cast in the return throw
     * ClassCastException.
     */
    @NonNull
    public static TravelFreeOfferStep3Binding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A failed lookup leaves the block with id set to the id that failed, so only the first
        // missing view in lookup order is reported; if contact and title were both absent, the
        // message would name contact.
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

            id = R.id.contact;
            EditText contact = rootView.findViewById(id);
            if (contact == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.next;
            Button next = rootView.findViewById(id);
            if (next == null) {
                break missingId;
            }

            id = R.id.phoneLabel;
            TextView phoneLabel = rootView.findViewById(id);
            if (phoneLabel == null) {
                break missingId;
            }

            id = R.id.questions;
            EditText questions = rootView.findViewById(id);
            if (questions == null) {
                break missingId;
            }

            id = R.id.questionsLabel;
            TextView questionsLabel = rootView.findViewById(id);
            if (questionsLabel == null) {
                break missingId;
            }

            id = R.id.rating;
            RatingBar rating = rootView.findViewById(id);
            if (rating == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Reached only when every lookup found its view.
            return new TravelFreeOfferStep3Binding((ConstraintLayout) rootView, appBarLayout, bottom, closeButton,
                    companyImageMask, companyLogo, companyName, constraintLayout, contact, image, next, phoneLabel,
                    questions, questionsLabel, rating, title);
        }
        // Turns the id into its full resource name so the exception names the missing view,
        // instead of returning a partly filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
