/*
 * Gives typed access to the LinearLayout root of the request_prom_location_data_content layout and
 * five views in it: four text views and a seek bar. Both inflate overloads create the root without
 * attaching it, add it to parent only when asked, and pass it to bind, which checks the five IDs
 * in order and casts the root.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class RequestPromLocationDataContentBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root before building the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView guests;

  @NonNull
  public final SeekBar guestsSeekbar;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private RequestPromLocationDataContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateView, @NonNull TextView guests, @NonNull SeekBar guestsSeekbar,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.guests = guests;
    this.guestsSeekbar = guestsSeekbar;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestPromLocationDataContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestPromLocationDataContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the inflated view itself rather than
    // parent.
    View root = inflater.inflate(R.layout.request_prom_location_data_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestPromLocationDataContentBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id naming the failed lookup; e.g. if guestsSeekbar is missing, id equals
    // R.id.guestsSeekbar and the subtitle and title lookups are skipped.
    missingId: {
      id = R.id.dateView;
      TextView dateView = rootView.findViewById(id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.guests;
      TextView guests = rootView.findViewById(id);
      if (guests == null) {
        break missingId;
      }

      id = R.id.guestsSeekbar;
      SeekBar guestsSeekbar = rootView.findViewById(id);
      if (guestsSeekbar == null) {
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

      // Throws ClassCastException here if the root is not a LinearLayout, even after all five
      // lookups succeeded.
      return new RequestPromLocationDataContentBinding((LinearLayout) rootView, dateView, guests,
          guestsSeekbar, subtitle, title);
    }
    // Reached only via a break, so id is the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
