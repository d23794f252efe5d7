/*
 * Binds the travel_free_offer_step2 layout to typed fields in the same way as the step 1 binding,
 * but checks nineteen child views, including three RadioButtons, a RadioGroup and a SeekBar.
 * Either inflate method builds the tree from the layout resource and passes its root to bind. bind
 * looks up every view by id in a fixed order and throws on the first one that is missing. Only
 * when every lookup succeeds does bind build an instance, and that instance keeps references to
 * those views unchanged for its whole life.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.SeekBar;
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

public final class TravelFreeOfferStep2Binding implements ViewBinding {
    /**
     * Root of the bound tree, exposed through getRoot; bind fills it with a cast, so the layout's
     * top view must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CustomPageIndicator bottom;

    /**
     * bus, own and plane are found by their own ids, separately from transportOptions, so callers
     * can reach each button directly; bind does not check that these buttons sit inside that
     * group.
     */
    @NonNull
    public final RadioButton bus;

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
    public final RadioButton own;

    @NonNull
    public final RadioButton plane;

    @NonNull
    public final RatingBar rating;

    /**
     * Only referenced here; whatever links the seek bar to studentsCounter lives in the code that
     * uses this binding.
     */
    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView students;

    @NonNull
    public final TextView studentsCounter;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView transport;

    @NonNull
    public final RadioGroup transportOptions;

    /**
     * Private, so every instance comes from bind after all nineteen views have been found; the
     * constructor only copies the arguments into the final fields.
     */
    private TravelFreeOfferStep2Binding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
                                        @NonNull CustomPageIndicator bottom, @NonNull RadioButton bus,
                                        @NonNull ImageView closeButton, @NonNull View companyImageMask,
                                        @NonNull RoundedImageView companyLogo, @NonNull TextView companyName,
                                        @NonNull ConstraintLayout constraintLayout, @NonNull ImageView image,
                                        @NonNull FloatingActionButton next, @NonNull RadioButton own,
                                        @NonNull RadioButton plane, @NonNull RatingBar rating,
                                        @NonNull SeekBar seekBar, @NonNull TextView students,
                                        @NonNull TextView studentsCounter, @NonNull TextView title,
                                        @NonNull TextView transport, @NonNull RadioGroup transportOptions) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.bottom = bottom;
        this.bus = bus;
        this.closeButton = closeButton;
        this.companyImageMask = companyImageMask;
        this.companyLogo = companyLogo;
        this.companyName = companyName;
        this.constraintLayout = constraintLayout;
        this.image = image;
        this.next = next;
        this.own = own;
        this.plane = plane;
        this.rating = rating;
        this.seekBar = seekBar;
        this.students = students;
        this.studentsCounter = studentsCounter;
        this.title = title;
        this.transport = transport;
        this.transportOptions = transportOptions;
    }

    /**
     * Returns the view passed to bind, with its type narrowed to ConstraintLayout so callers need
     * no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent: the root is attached nowhere and gets no layout params from a
     * container, so the caller must add getRoot() to a hierarchy.
     */
    @NonNull
    public static TravelFreeOfferStep2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only so it can create layout params of the right type
     * for the root. The inflater is told not to attach, because attaching there would return the
     * parent rather than the layout root that bind needs; addView does the attaching instead. When
     * attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
     */
    @NonNull
    public static TravelFreeOfferStep2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.travel_free_offer_step2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds every required child of rootView and returns a binding only if all nineteen exist; a
     * rootView that is not a ConstraintLayout makes the cast in the return throw
     * ClassCastException.
     */
    @NonNull
    public static TravelFreeOfferStep2Binding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block with id still set to the id that failed. The
        // message after the block therefore names the first missing view in lookup order; for
        // example, with both bus and seekBar absent, only bus is reported.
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

            id = R.id.bus;
            RadioButton bus = rootView.findViewById(id);
            if (bus == null) {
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

            id = R.id.own;
            RadioButton own = rootView.findViewById(id);
            if (own == null) {
                break missingId;
            }

            id = R.id.plane;
            RadioButton plane = rootView.findViewById(id);
            if (plane == null) {
                break missingId;
            }

            id = R.id.rating;
            RatingBar rating = rootView.findViewById(id);
            if (rating == null) {
                break missingId;
            }

            id = R.id.seekBar;
            SeekBar seekBar = rootView.findViewById(id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.students;
            TextView students = rootView.findViewById(id);
            if (students == null) {
                break missingId;
            }

            id = R.id.studentsCounter;
            TextView studentsCounter = rootView.findViewById(id);
            if (studentsCounter == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.transport;
            TextView transport = rootView.findViewById(id);
            if (transport == null) {
                break missingId;
            }

            id = R.id.transportOptions;
            RadioGroup transportOptions = rootView.findViewById(id);
            if (transportOptions == null) {
                break missingId;
            }

            // Reached only when no lookup returned null, which is why every field can carry
            // @NonNull.
            return new TravelFreeOfferStep2Binding((ConstraintLayout) rootView, appBarLayout, bottom, bus,
                    closeButton, companyImageMask, companyLogo, companyName, constraintLayout, image, next, own, plane,
                    rating, seekBar, students, studentsCounter, title, transport, transportOptions);
        }
        // Converts the failing id into its full resource name for the message; the method throws
        // here instead of returning a partly filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
