/*
 * Binds a sponsor card with a CardView root: a RoundedImageView picture, title, price and
 * instructions texts, the available, booked and soldOut texts, and a FrameLayout named status.
 * inflate produces the card and delegates to bind. bind resolves all eight children in order and
 * throws, naming the first missing one. getRoot returns the card typed as CardView.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import de.welvotra.newversion.R;

public final class SponsorCellBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView available;

  @NonNull
  public final TextView booked;

  @NonNull
  public final TextView instructions;

  /**
   * RoundedImageView comes from the makeramen library. The layout must use that class here, or the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView picture;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView soldOut;

  /**
   * status is a FrameLayout separate from the available, booked and soldOut texts. The binding
   * holds each as an independent field and does not relate them.
   */
  @NonNull
  public final FrameLayout status;

  @NonNull
  public final TextView title;

  private SponsorCellBinding(@NonNull CardView rootView, @NonNull TextView available,
      @NonNull TextView booked, @NonNull TextView instructions,
      @NonNull RoundedImageView picture, @NonNull TextView price, @NonNull TextView soldOut,
      @NonNull FrameLayout status, @NonNull TextView title) {
    this.rootView = rootView;
    this.available = available;
    this.booked = booked;
    this.instructions = instructions;
    this.picture = picture;
    this.price = price;
    this.soldOut = soldOut;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SponsorCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card's layout_ attributes get no LayoutParams from a parent at inflate
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SponsorCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the CardView itself, which bind casts. Passing
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.sponsor_cell, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SponsorCellBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // If available and title were both missing, only available would be reported, since the
      // lookups stop at the first null.
      id = de.abihome.abihome.R.id.available;
      TextView available = rootView.findViewById(de.abihome.abihome.R.id.available);
      if (available == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.booked;
      TextView booked = rootView.findViewById(de.abihome.abihome.R.id.booked);
      if (booked == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.instructions;
      TextView instructions = rootView.findViewById(de.abihome.abihome.R.id.instructions);
      if (instructions == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.picture;
      RoundedImageView picture = rootView.findViewById(de.abihome.abihome.R.id.picture);
      if (picture == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.price;
      TextView price = rootView.findViewById(de.abihome.abihome.R.id.price);
      if (price == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.soldOut;
      TextView soldOut = rootView.findViewById(de.abihome.abihome.R.id.soldOut);
      if (soldOut == null) {
        break missingId;
      }

      id = R.id.status;
      FrameLayout status = rootView.findViewById(R.id.status);
      if (status == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = rootView.findViewById(androidx.media.R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CardView, such as the root of
      // another layout.
      return new SponsorCellBinding((CardView) rootView, available, booked, instructions, picture,
          price, soldOut, status, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
