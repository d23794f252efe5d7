/*
 * Holds typed references to the views of calendar_internal_event_detail_layout, rooted at a
 * NestedScrollView. Either inflate overload builds the view tree and passes it to bind, and bind
 * can also be called on an existing tree. bind resolves every required child by id in a fixed
 * order and constructs the binding only when all are present. When one is absent, its id is turned
 * into a resource name and thrown in a NullPointerException. The fields are final and all point
 * into that one tree.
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

public final class CalendarInternalEventDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View bottomBackground;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView companyImage;

  @NonNull
  public final View companyImageMask;

  @NonNull
  public final RoundedImageView companyLogoExpanded;

  @NonNull
  public final TextView companyNameExpanded;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView eventDescription;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final TextView locationLabel;

  @NonNull
  public final Button moreInfoBottom;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView titleExpanded;

  private CalendarInternalEventDetailLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull View bottomBackground, @NonNull ImageView calendarIcon,
      @NonNull ImageView closeButton, @NonNull ImageView companyImage,
      @NonNull View companyImageMask, @NonNull RoundedImageView companyLogoExpanded,
      @NonNull TextView companyNameExpanded, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView date, @NonNull TextView dateLabel, @NonNull TextView eventDescription,
      @NonNull TextView eventTitle, @NonNull Guideline guideline, @NonNull TextView location,
      @NonNull ImageView locationIcon, @NonNull TextView locationLabel,
      @NonNull Button moreInfoBottom, @NonNull NestedScrollView scrollView, @NonNull Space space,
      @NonNull TextView titleExpanded) {
    this.rootView = rootView;
    this.bottomBackground = bottomBackground;
    this.calendarIcon = calendarIcon;
    this.closeButton = closeButton;
    this.companyImage = companyImage;
    this.companyImageMask = companyImageMask;
    this.companyLogoExpanded = companyLogoExpanded;
    this.companyNameExpanded = companyNameExpanded;
    this.constraintLayout = constraintLayout;
    this.date = date;
    this.dateLabel = dateLabel;
    this.eventDescription = eventDescription;
    this.eventTitle = eventTitle;
    this.guideline = guideline;
    this.location = location;
    this.locationIcon = locationIcon;
    this.locationLabel = locationLabel;
    this.moreInfoBottom = moreInfoBottom;
    this.scrollView = scrollView;
    this.space = space;
    this.titleExpanded = titleExpanded;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarInternalEventDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarInternalEventDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attachment happens by hand below, so
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.calendar_internal_event_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is added, so if a required id is missing the view stays attached to
    // parent when the exception propagates.
    return bind(root);
  }

  @NonNull
  public static CalendarInternalEventDetailLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups follow field order and the first null breaks out; for example, with location and
    // locationLabel both absent, the message names location only.
    missingId: {
      id = R.id.bottomBackground;
      // findViewById searches the root and its descendants, and the result is cast to the local
      // type, so a view of another class under this id throws ClassCastException instead of
      // breaking out.
      View bottomBackground = rootView.findViewById(id);
      if (bottomBackground == null) {
        break missingId;
      }

      id = R.id.calendarIcon;
      ImageView calendarIcon = rootView.findViewById(id);
      if (calendarIcon == null) {
        break missingId;
      }

      // This id and several below come from a fully qualified R class instead of the imported one;
      // each is still searched for in this tree.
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

      id = de.abihome.abihome.R.id.companyLogoExpanded;
      RoundedImageView companyLogoExpanded = rootView.findViewById(id);
      if (companyLogoExpanded == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.companyNameExpanded;
      TextView companyNameExpanded = rootView.findViewById(id);
      if (companyNameExpanded == null) {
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

      // Every field in this layout is required, so a layout lacking eventDescription or eventTitle
      // makes bind throw here before any binding exists.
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

      // The scroll view is the root itself, so it needs no lookup; a root of another type throws
      // ClassCastException at this cast.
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

      // The root is cast again for the rootView parameter, yielding the same object as scrollView.
      return new CalendarInternalEventDetailLayoutBinding((NestedScrollView) rootView,
          bottomBackground, calendarIcon, closeButton, companyImage, companyImageMask,
          companyLogoExpanded, companyNameExpanded, constraintLayout, date, dateLabel,
          eventDescription, eventTitle, guideline, location, locationIcon, locationLabel,
          moreInfoBottom, scrollView, space, titleExpanded);
    }
    // Only reached through break. id still holds the failed lookup's id, which getResourceName
    // turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
