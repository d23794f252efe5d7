/*
 * Wraps the inflated calendar_party_detail_layout view tree in one object that holds a typed
 * reference to each required child view, so callers reach the views as fields instead of repeating
 * lookups. Callers get an instance either from inflate, which builds the tree and then hands it to
 * bind, or from bind on a tree they already have. bind resolves every view once and throws if any
 * is absent. The root is a NestedScrollView and is also exposed as the scrollView field.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import de.welvotra.newversion.R;

/**
 * Instances do not change after construction: every view field is final and set once by the
 * private constructor, which only bind calls.
 */
public final class CalendarPartyDetailLayoutBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; bind passes this same object again as scrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View bottomBackground;

  @NonNull
  public final RoundedImageView bottomImage;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView companyImage;

  @NonNull
  public final View companyImageMask;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView description2;

  @NonNull
  public final TextView eventDescription;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView headline;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView locationLabel;

  @NonNull
  public final Button moreInfoBottom;

  @NonNull
  public final Button moreInfoTop;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView titleExpanded;

  /**
   * Private so that instances come only from bind, after every view has been checked non-null; it
   * stores its arguments without further checks.
   */
  private CalendarPartyDetailLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull View bottomBackground, @NonNull RoundedImageView bottomImage,
      @NonNull ImageView calendarIcon, @NonNull ImageView closeButton,
      @NonNull ImageView companyImage, @NonNull View companyImageMask,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView date,
      @NonNull TextView dateLabel, @NonNull TextView description2,
      @NonNull TextView eventDescription, @NonNull TextView eventTitle, @NonNull Guideline guideline,
      @NonNull TextView headline, @NonNull TextView location, @NonNull ImageView locationIcon,
      @NonNull TextView locationLabel, @NonNull Button moreInfoBottom, @NonNull Button moreInfoTop,
      @NonNull NestedScrollView scrollView, @NonNull Space space, @NonNull TextView titleExpanded) {
    this.rootView = rootView;
    this.bottomBackground = bottomBackground;
    this.bottomImage = bottomImage;
    this.calendarIcon = calendarIcon;
    this.closeButton = closeButton;
    this.companyImage = companyImage;
    this.companyImageMask = companyImageMask;
    this.constraintLayout = constraintLayout;
    this.date = date;
    this.dateLabel = dateLabel;
    this.description2 = description2;
    this.eventDescription = eventDescription;
    this.eventTitle = eventTitle;
    this.guideline = guideline;
    this.headline = headline;
    this.location = location;
    this.locationIcon = locationIcon;
    this.locationLabel = locationLabel;
    this.moreInfoBottom = moreInfoBottom;
    this.moreInfoTop = moreInfoTop;
    this.scrollView = scrollView;
    this.space = space;
    this.titleExpanded = titleExpanded;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static CalendarPartyDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static CalendarPartyDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent without
    // adding the view; adding happens below, and only when asked.
    View root = inflater.inflate(R.layout.calendar_party_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a missing view fails here
    // before the caller can use the binding.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in the field order below, and returns a new binding
   * only when all of them are found; findViewById also matches rootView itself.
   */
  @NonNull
  public static CalendarPartyDetailLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor call; the
    // method returns only by reaching the end of the block with every view found.
    missingId: {
      // Each step sets id before the lookup, so the error path reports the view that actually
      // failed; for example, if date and location are both absent, only date is reported.
      id = R.id.bottomBackground;
      View bottomBackground = rootView.findViewById(id);
      if (bottomBackground == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.bottomImage;
      RoundedImageView bottomImage = rootView.findViewById(id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.calendarIcon;
      ImageView calendarIcon = rootView.findViewById(id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.closeButton;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.companyImage;
      ImageView companyImage = rootView.findViewById(id);
      if (companyImage == null) {
        break missingId;
      }

      id = R.id.companyImageMask;
      View companyImageMask = rootView.findViewById(id);
      if (companyImageMask == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateLabel;
      TextView dateLabel = rootView.findViewById(id);
      if (dateLabel == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.description2;
      TextView description2 = rootView.findViewById(id);
      if (description2 == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.eventDescription;
      TextView eventDescription = rootView.findViewById(id);
      if (eventDescription == null) {
        break missingId;
      }

      id = R.id.eventTitle;
      TextView eventTitle = rootView.findViewById(id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headline = rootView.findViewById(id);
      if (headline == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.location;
      TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      ImageView locationIcon = rootView.findViewById(id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.locationLabel;
      TextView locationLabel = rootView.findViewById(id);
      if (locationLabel == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.moreInfoBottom;
      Button moreInfoBottom = rootView.findViewById(id);
      if (moreInfoBottom == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.moreInfoTop;
      Button moreInfoTop = rootView.findViewById(id);
      if (moreInfoTop == null) {
        break missingId;
      }

      // The scroll view is the root itself, so it is cast instead of looked up; a root of any
      // other type throws ClassCastException here.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = de.abihome.abihome.R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.titleExpanded;
      TextView titleExpanded = rootView.findViewById(id);
      if (titleExpanded == null) {
        break missingId;
      }

      // The root is cast again for the first constructor argument, so rootView and scrollView
      // refer to the same object.
      return new CalendarPartyDetailLayoutBinding((NestedScrollView) rootView, bottomBackground,
          bottomImage, calendarIcon, closeButton, companyImage, companyImageMask, constraintLayout,
          date, dateLabel, description2, eventDescription, eventTitle, guideline, headline,
          location, locationIcon, locationLabel, moreInfoBottom, moreInfoTop, scrollView, space,
          titleExpanded);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the message names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so no binding with a null view field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
