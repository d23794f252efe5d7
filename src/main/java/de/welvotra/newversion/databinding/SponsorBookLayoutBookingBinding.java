/*
 * Uses the same parent-attached pattern for the booking-state layout. inflate adds the content to
 * the given parent. bind then looks up the description, title and CodeInputField under that parent
 * and returns them with parent as the root. A missing view stops bind with a NullPointerException
 * naming its resource ID.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;
import de.welvotra.newversion.utils.widgets.CodeInputField;

import java.util.Objects;

public final class SponsorBookLayoutBookingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView sponsorDescription;

  @NonNull
  public final CodeInputField sponsorInputCode;

  @NonNull
  public final TextView sponsorTitle;

  private SponsorBookLayoutBookingBinding(@NonNull View rootView,
      @NonNull TextView sponsorDescription, @NonNull CodeInputField sponsorInputCode,
      @NonNull TextView sponsorTitle) {
    this.rootView = rootView;
    this.sponsorDescription = sponsorDescription;
    this.sponsorInputCode = sponsorInputCode;
    this.sponsorTitle = sponsorTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SponsorBookLayoutBookingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.sponsor_book_layout_booking, parent);
    // bind searches the whole parent, so a view already in parent with one of these IDs may be
    // returned instead of the newly inflated one, depending on which the search reaches first.
    return bind(parent);
  }

  @NonNull
  public static SponsorBookLayoutBookingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = de.abihome.abihome.R.id.sponsorDescription;
      TextView sponsorDescription = rootView.findViewById(de.abihome.abihome.R.id.sponsorDescription);
      if (sponsorDescription == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.sponsorInputCode;
      // If a view with this ID is not a CodeInputField, this assignment throws ClassCastException
      // instead of the missing-view error.
      CodeInputField sponsorInputCode = rootView.findViewById(de.abihome.abihome.R.id.sponsorInputCode);
      if (sponsorInputCode == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.sponsorTitle;
      TextView sponsorTitle = rootView.findViewById(de.abihome.abihome.R.id.sponsorTitle);
      if (sponsorTitle == null) {
        break missingId;
      }

      return new SponsorBookLayoutBookingBinding(rootView, sponsorDescription, sponsorInputCode,
          sponsorTitle);
    }
    // Reached only through a break, where id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
