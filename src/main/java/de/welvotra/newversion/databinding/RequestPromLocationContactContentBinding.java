/*
 * Gives typed access to the LinearLayout root of the request_prom_location_contact_content layout
 * and to seven views inside it: two card views, an editable text field and four text views. The
 * one-argument inflate delegates with no parent; the three-argument one inflates without
 * attaching, optionally adds the result to parent, and then binds. bind checks the seven IDs in
 * order and casts the root, throwing if an ID is absent.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class RequestPromLocationContactContentBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attendance;

  @NonNull
  public final CardView cardAttendance;

  @NonNull
  public final CardView cardDate;

  @NonNull
  public final EditText contact;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private RequestPromLocationContactContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attendance, @NonNull CardView cardAttendance, @NonNull CardView cardDate,
      @NonNull EditText contact, @NonNull TextView date, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.attendance = attendance;
    this.cardAttendance = cardAttendance;
    this.cardDate = cardDate;
    this.contact = contact;
    this.date = date;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestPromLocationContactContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestPromLocationContactContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own view; attachment, when
    // requested, is left to addView.
    View root = inflater.inflate(R.layout.request_prom_location_contact_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestPromLocationContactContentBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves id set to the failed lookup's ID; for instance, a missing contact field
    // exits with id equal to R.id.contact, skipping date, subtitle and title.
    missingId: {
      id = R.id.attendance;
      TextView attendance = rootView.findViewById(id);
      if (attendance == null) {
        break missingId;
      }

      id = R.id.cardAttendance;
      CardView cardAttendance = rootView.findViewById(id);
      if (cardAttendance == null) {
        break missingId;
      }

      id = R.id.cardDate;
      CardView cardDate = rootView.findViewById(id);
      if (cardDate == null) {
        break missingId;
      }

      id = R.id.contact;
      EditText contact = rootView.findViewById(id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout, even when all
      // seven views were found.
      return new RequestPromLocationContactContentBinding((LinearLayout) rootView, attendance,
          cardAttendance, cardDate, contact, date, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
