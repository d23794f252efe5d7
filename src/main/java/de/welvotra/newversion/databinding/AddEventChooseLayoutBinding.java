/*
 * Binds the add_event_choose_layout layout, rooted in a ConstraintLayout. It exposes two cards,
 * two images, title and subtitle texts, a calendar icon, a date text and a question text. inflate
 * builds the tree and hands its root to bind. bind resolves the eleven ids in a fixed order and
 * returns a fully populated binding, or throws with the name of the first missing id.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class AddEventChooseLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * abiEvent and party are typed as CardView. The layout must declare those ids as CardView or a
   * subclass, or the assignment from findViewById throws ClassCastException.
   */
  @NonNull
  public final CardView abiEvent;

  @NonNull
  public final ImageView abiEventImg;

  @NonNull
  public final TextView addEventAbiSubtitle;

  @NonNull
  public final TextView addEventAbiTitle;

  @NonNull
  public final TextView addEventPartySubtitle;

  @NonNull
  public final TextView addEventPartyTitle;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final TextView date;

  @NonNull
  public final CardView party;

  @NonNull
  public final ImageView partyImg;

  @NonNull
  public final TextView question;

  /**
   * Private so that only bind can create instances, after every view has been found. The argument
   * order must match the call in bind.
   */
  private AddEventChooseLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView abiEvent, @NonNull ImageView abiEventImg,
      @NonNull TextView addEventAbiSubtitle, @NonNull TextView addEventAbiTitle,
      @NonNull TextView addEventPartySubtitle, @NonNull TextView addEventPartyTitle,
      @NonNull ImageView calendarIcon, @NonNull TextView date, @NonNull CardView party,
      @NonNull ImageView partyImg, @NonNull TextView question) {
    this.rootView = rootView;
    this.abiEvent = abiEvent;
    this.abiEventImg = abiEventImg;
    this.addEventAbiSubtitle = addEventAbiSubtitle;
    this.addEventAbiTitle = addEventAbiTitle;
    this.addEventPartySubtitle = addEventPartySubtitle;
    this.addEventPartyTitle = addEventPartyTitle;
    this.calendarIcon = calendarIcon;
    this.date = date;
    this.party = party;
    this.partyImg = partyImg;
    this.question = question;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddEventChooseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddEventChooseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params from parent while
    // returning the layout root itself. Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.add_event_choose_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddEventChooseLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // Each lookup first sets id, so a break leaves it naming the view that failed. Example: if
      // date is missing, seven lookups succeed, id holds date's id, and party, partyImg and
      // question are never searched.
      id = de.abihome.abihome.R.id.abiEvent;
      CardView abiEvent = rootView.findViewById(id);
      if (abiEvent == null) {
        break missingId;
      }

      id = R.id.abiEventImg;
      ImageView abiEventImg = rootView.findViewById(id);
      if (abiEventImg == null) {
        break missingId;
      }

      id = R.id.addEventAbiSubtitle;
      TextView addEventAbiSubtitle = rootView.findViewById(id);
      if (addEventAbiSubtitle == null) {
        break missingId;
      }

      id = R.id.addEventAbiTitle;
      TextView addEventAbiTitle = rootView.findViewById(id);
      if (addEventAbiTitle == null) {
        break missingId;
      }

      id = R.id.addEventPartySubtitle;
      TextView addEventPartySubtitle = rootView.findViewById(id);
      if (addEventPartySubtitle == null) {
        break missingId;
      }

      id = R.id.addEventPartyTitle;
      TextView addEventPartyTitle = rootView.findViewById(id);
      if (addEventPartyTitle == null) {
        break missingId;
      }

      id = R.id.calendarIcon;
      ImageView calendarIcon = rootView.findViewById(id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.party;
      CardView party = rootView.findViewById(id);
      if (party == null) {
        break missingId;
      }

      id = R.id.partyImg;
      ImageView partyImg = rootView.findViewById(id);
      if (partyImg == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.question;
      TextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new AddEventChooseLayoutBinding((ConstraintLayout) rootView, abiEvent, abiEventImg,
          addEventAbiSubtitle, addEventAbiTitle, addEventPartySubtitle, addEventPartyTitle,
          calendarIcon, date, party, partyImg, question);
    }
    // Converts the failing id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
