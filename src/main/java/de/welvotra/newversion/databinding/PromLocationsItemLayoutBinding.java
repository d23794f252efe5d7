/*
 * Binds the nine children of prom_locations_item_layout: address, attendance, budget and catering
 * texts, three cards, a rounded image and a title, all under a ConstraintLayout root. inflate
 * builds the tree and hands its root to bind. bind looks the children up by id in a fixed order,
 * stops at the first one that is missing and reports it by resource name in a
 * NullPointerException. When bind succeeds, every field is non-null.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import de.welvotra.newversion.R;

public final class PromLocationsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final TextView attendance;

  @NonNull
  public final TextView budget;

  @NonNull
  public final CardView cardAttendance;

  @NonNull
  public final CardView cardBudget;

  @NonNull
  public final CardView cardCatering;

  @NonNull
  public final TextView catering;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView title;

  private PromLocationsItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView address, @NonNull TextView attendance, @NonNull TextView budget,
      @NonNull CardView cardAttendance, @NonNull CardView cardBudget, @NonNull CardView cardCatering,
      @NonNull TextView catering, @NonNull RoundedImageView image, @NonNull TextView title) {
    // Private: bind is the only caller, and it has already checked each argument.
    this.rootView = rootView;
    this.address = address;
    this.attendance = attendance;
    this.budget = budget;
    this.cardAttendance = cardAttendance;
    this.cardBudget = cardBudget;
    this.cardCatering = cardCatering;
    this.catering = catering;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromLocationsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromLocationsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's own root, and the parent, if any,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.prom_locations_item_layout, parent, false);
    if (attachToParent) {
      // This requires a non-null parent when attachToParent is true, because addView on null
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromLocationsItemLayoutBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the error can name the missing one.
    int id;
    // A break from any lookup skips the return and falls through to the error code after the
    // block.
    missingId: {
      // id is set before each lookup, so a break leaves it on the first missing view. Example: if
      // cardBudget is absent, id is R.id.cardBudget, and cardCatering, catering, image and title
      // are never checked.
      id = R.id.address;
      AppCompatTextView address = rootView.findViewById(R.id.address);
      if (address == null) {
        break missingId;
      }

      id = R.id.attendance;
      TextView attendance = rootView.findViewById(R.id.attendance);
      if (attendance == null) {
        break missingId;
      }

      id = R.id.budget;
      TextView budget = rootView.findViewById(R.id.budget);
      if (budget == null) {
        break missingId;
      }

      id = R.id.cardAttendance;
      CardView cardAttendance = rootView.findViewById(R.id.cardAttendance);
      if (cardAttendance == null) {
        break missingId;
      }

      id = R.id.cardBudget;
      CardView cardBudget = rootView.findViewById(R.id.cardBudget);
      if (cardBudget == null) {
        break missingId;
      }

      id = R.id.cardCatering;
      CardView cardCatering = rootView.findViewById(R.id.cardCatering);
      if (cardCatering == null) {
        break missingId;
      }

      id = R.id.catering;
      TextView catering = rootView.findViewById(R.id.catering);
      if (catering == null) {
        break missingId;
      }

      id = R.id.image;
      // The generic findViewById casts to RoundedImageView, so an ImageView of another class with
      // this id throws ClassCastException here.
      RoundedImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the view given to bind is not a
      // ConstraintLayout.
      return new PromLocationsItemLayoutBinding((ConstraintLayout) rootView, address, attendance,
          budget, cardAttendance, cardBudget, cardCatering, catering, image, title);
    }
    // The message ends with the resource name of the missing id, for example "id/cardBudget".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
