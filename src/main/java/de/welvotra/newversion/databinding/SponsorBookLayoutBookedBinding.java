/*
 * Binds a booked-state sponsor layout that is inflated straight into a caller-supplied parent,
 * exposing its back button, title and description. inflate always attaches, so the parent becomes
 * the binding's root. bind then searches that parent for the three views and throws on the first
 * one absent.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

import java.util.Objects;

public final class SponsorBookLayoutBookedBinding implements ViewBinding {
  /**
   * Typed as View rather than a specific layout class, since it is the parent given to inflate or
   * whatever view bind was called on.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button sponsorBookedBack;

  @NonNull
  public final TextView sponsorBookedDescription;

  @NonNull
  public final TextView sponsorBookedTitle;

  private SponsorBookLayoutBookedBinding(@NonNull View rootView, @NonNull Button sponsorBookedBack,
      @NonNull TextView sponsorBookedDescription, @NonNull TextView sponsorBookedTitle) {
    this.rootView = rootView;
    this.sponsorBookedBack = sponsorBookedBack;
    this.sponsorBookedDescription = sponsorBookedDescription;
    this.sponsorBookedTitle = sponsorBookedTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SponsorBookLayoutBookedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", before any
    // inflation happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the content to parent and returns parent, so the inflated
    // content's own root is never held. bind receives parent instead.
    inflater.inflate(R.layout.sponsor_book_layout_booked, parent);
    return bind(parent);
  }

  @NonNull
  public static SponsorBookLayoutBookedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = de.abihome.abihome.R.id.sponsorBookedBack;
      Button sponsorBookedBack = rootView.findViewById(de.abihome.abihome.R.id.sponsorBookedBack);
      if (sponsorBookedBack == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.sponsorBookedDescription;
      TextView sponsorBookedDescription = rootView.findViewById(de.abihome.abihome.R.id.sponsorBookedDescription);
      if (sponsorBookedDescription == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.sponsorBookedTitle;
      TextView sponsorBookedTitle = rootView.findViewById(de.abihome.abihome.R.id.sponsorBookedTitle);
      if (sponsorBookedTitle == null) {
        break missingId;
      }

      // No cast is needed: rootView is kept as a plain View.
      return new SponsorBookLayoutBookedBinding(rootView, sponsorBookedBack,
          sponsorBookedDescription, sponsorBookedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
