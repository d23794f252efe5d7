/*
 * Binds travel_detail_layout, a screen rooted in a CoordinatorLayout, and exposes twenty-one child
 * views as final typed fields so screen code can fill them without repeated lookups. inflate
 * creates the tree and passes its root to bind, which finds every child by id in a fixed order
 * inside one labeled block. The first child not found ends the block, and a NullPointerException
 * names it. The holder is built only when all twenty-one children are found. The fields are never
 * reassigned, so a binding stays tied to the one tree it was made from.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import de.welvotra.newversion.R;

public final class TravelDetailLayoutBinding implements ViewBinding {
  /**
   * The CoordinatorLayout the layout inflates to. It is kept private and returned by getRoot, and
   * every public field is found by searching from it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView accommodation;

  @NonNull
  public final TextView accommodationLabel;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A LinearLayout handed out as-is; this binding adds no children to it.
   */
  @NonNull
  public final LinearLayout availableTimesContainer;

  @NonNull
  public final ImageView companyImage;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View companyImageMask;

  /**
   * The collapsed and expanded logos, names and ratings are distinct fields with distinct ids, and
   * this binding keeps no link between the two members of a pair.
   */
  @NonNull
  public final RoundedImageView companyLogoCollapsed;

  @NonNull
  public final RoundedImageView companyLogoExpanded;

  @NonNull
  public final TextView companyNameCollapsed;

  @NonNull
  public final TextView companyNameExpanded;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final Button freeOfferBottom;

  @NonNull
  public final Button freeOfferTop;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView locationLabel;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final RatingBar ratingCollapsed;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * looked-up view for null.
   */
  private TravelDetailLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView accommodation, @NonNull TextView accommodationLabel,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout availableTimesContainer,
      @NonNull ImageView companyImage, @NonNull View companyImageMask,
      @NonNull RoundedImageView companyLogoCollapsed, @NonNull RoundedImageView companyLogoExpanded,
      @NonNull TextView companyNameCollapsed, @NonNull TextView companyNameExpanded,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout contentContainer,
      @NonNull Button freeOfferBottom, @NonNull Button freeOfferTop, @NonNull TextView location,
      @NonNull TextView locationLabel, @NonNull LinearLayout mainContainer,
      @NonNull RatingBar rating, @NonNull RatingBar ratingCollapsed,
      @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.accommodation = accommodation;
    this.accommodationLabel = accommodationLabel;
    this.appBarLayout = appBarLayout;
    this.availableTimesContainer = availableTimesContainer;
    this.companyImage = companyImage;
    this.companyImageMask = companyImageMask;
    this.companyLogoCollapsed = companyLogoCollapsed;
    this.companyLogoExpanded = companyLogoExpanded;
    this.companyNameCollapsed = companyNameCollapsed;
    this.companyNameExpanded = companyNameExpanded;
    this.constraintLayout = constraintLayout;
    this.contentContainer = contentContainer;
    this.freeOfferBottom = freeOfferBottom;
    this.freeOfferTop = freeOfferTop;
    this.location = location;
    this.locationLabel = locationLabel;
    this.mainContainer = mainContainer;
    this.rating = rating;
    this.ratingCollapsed = ratingCollapsed;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the CoordinatorLayout itself, which bind then casts. With attach true
    // the inflater would return the parent instead, so attaching is done by hand.
    View root = inflater.inflate(R.layout.travel_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelDetailLayoutBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so when the block is left early it still holds the id that
    // failed.
    int id;
    missingId: {
      // Lookups run in declared order, accommodation first and toolbar last. If several views are
      // missing, only the first in this order is reported: with both location and toolbar absent,
      // the message names location.
      id = R.id.accommodation;
      TextView accommodation = rootView.findViewById(id);
      if (accommodation == null) {
        break missingId;
      }

      id = R.id.accommodationLabel;
      TextView accommodationLabel = rootView.findViewById(id);
      if (accommodationLabel == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.availableTimesContainer;
      LinearLayout availableTimesContainer = rootView.findViewById(id);
      if (availableTimesContainer == null) {
        break missingId;
      }

      id = R.id.companyImage;
      ImageView companyImage = rootView.findViewById(id);
      if (companyImage == null) {
        break missingId;
      }

      id = R.id.companyImageMask;
      // Assigned to a plain View, so a view of any class with this id satisfies the lookup.
      View companyImageMask = rootView.findViewById(id);
      if (companyImageMask == null) {
        break missingId;
      }

      id = R.id.companyLogoCollapsed;
      RoundedImageView companyLogoCollapsed = rootView.findViewById(id);
      if (companyLogoCollapsed == null) {
        break missingId;
      }

      id = R.id.companyLogoExpanded;
      RoundedImageView companyLogoExpanded = rootView.findViewById(id);
      if (companyLogoExpanded == null) {
        break missingId;
      }

      id = R.id.companyNameCollapsed;
      TextView companyNameCollapsed = rootView.findViewById(id);
      if (companyNameCollapsed == null) {
        break missingId;
      }

      id = R.id.companyNameExpanded;
      TextView companyNameExpanded = rootView.findViewById(id);
      if (companyNameExpanded == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.freeOfferBottom;
      // freeOfferBottom and freeOfferTop are separate buttons, and this binding sets no listener
      // on either.
      Button freeOfferBottom = rootView.findViewById(id);
      if (freeOfferBottom == null) {
        break missingId;
      }

      id = R.id.freeOfferTop;
      Button freeOfferTop = rootView.findViewById(id);
      if (freeOfferTop == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.locationLabel;
      TextView locationLabel = rootView.findViewById(id);
      if (locationLabel == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      LinearLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      // rating and ratingCollapsed are both RatingBar. If their ids were swapped in the layout,
      // binding would still succeed but each field would point to the wrong view.
      id = R.id.rating;
      RatingBar rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.ratingCollapsed;
      RatingBar ratingCollapsed = rootView.findViewById(id);
      if (ratingCollapsed == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. The root cast throws ClassCastException
      // if the layout's root is not a CoordinatorLayout.
      return new TravelDetailLayoutBinding((CoordinatorLayout) rootView, accommodation,
          accommodationLabel, appBarLayout, availableTimesContainer, companyImage, companyImageMask,
          companyLogoCollapsed, companyLogoExpanded, companyNameCollapsed, companyNameExpanded,
          constraintLayout, contentContainer, freeOfferBottom, freeOfferTop, location,
          locationLabel, mainContainer, rating, ratingCollapsed, scrollView, toolbar);
    }
    // Runs only after a break. getResourceName resolves the failing numeric id to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
