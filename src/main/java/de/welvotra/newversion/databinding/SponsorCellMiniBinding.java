/*
 * Holds direct references to the eight child views of the sponsor_cell_mini layout, whose root is
 * a CardView, so callers use fields instead of repeated lookups. Both inflate overloads build the
 * view tree and pass it to bind. bind finds every child once, checks each one, and stops at the
 * first missing view. bind can also wrap a tree that was inflated elsewhere. All fields are final,
 * so a binding never changes after it is built.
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

public final class SponsorCellMiniBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView available;

  @NonNull
  public final TextView booked;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final RoundedImageView picture;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView soldOut;

  @NonNull
  public final FrameLayout status;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked each
   * argument against null.
   */
  private SponsorCellMiniBinding(@NonNull CardView rootView, @NonNull TextView available,
      @NonNull TextView booked, @NonNull TextView instructions, @NonNull RoundedImageView picture,
      @NonNull TextView price, @NonNull TextView soldOut, @NonNull FrameLayout status,
      @NonNull TextView title) {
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
  public static SponsorCellMiniBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not resolved against any
    // container's LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SponsorCellMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the root gets LayoutParams suited to that
    // parent but is not added yet; addView below does the attaching. A null parent with
    // attachToParent true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.sponsor_cell_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SponsorCellMiniBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first id that was not found,
    // checked in field order.
    missingId: {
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

      // Reached only when all eight lookups succeed. If the root is not a CardView, this cast
      // throws ClassCastException.
      return new SponsorCellMiniBinding((CardView) rootView, available, booked, instructions,
          picture, price, soldOut, status, title);
    }
    // Turns the numeric id into its resource name, in package:id/entry form, so the message names
    // the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
