/*
 * Binds the travel_cell layout, a ConstraintLayout holding a title, a country text, a rounded
 * picture and a rating bar, and exposes them as final fields to whatever code fills the cell.
 * inflate creates the view and delegates to bind. bind resolves the four children by id in a fixed
 * order and throws if any one is absent.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import de.welvotra.newversion.R;

public final class TravelCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView country;

  @NonNull
  public final RoundedImageView picture;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView travelTitle;

  private TravelCellBinding(@NonNull ConstraintLayout rootView, @NonNull TextView country,
      @NonNull RoundedImageView picture, @NonNull RatingBar rating,
      @NonNull TextView travelTitle) {
    this.rootView = rootView;
    this.country = country;
    this.picture = picture;
    this.rating = rating;
    this.travelTitle = travelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters here. With attach false the
    // returned view is the cell root that bind expects.
    View root = inflater.inflate(R.layout.travel_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelCellBinding bind(@NonNull View rootView) {
    // Each lookup stores its id before searching, so a break from the labeled block leaves id
    // naming the missing view.
    int id;
    missingId: {
      id = R.id.country;
      TextView country = rootView.findViewById(id);
      if (country == null) {
        break missingId;
      }

      id = R.id.picture;
      RoundedImageView picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.travelTitle;
      TextView travelTitle = rootView.findViewById(id);
      if (travelTitle == null) {
        break missingId;
      }

      return new TravelCellBinding((ConstraintLayout) rootView, country, picture, rating,
          travelTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. A
    // missing rating view, for example, is reported by its full resource name rather than by a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
