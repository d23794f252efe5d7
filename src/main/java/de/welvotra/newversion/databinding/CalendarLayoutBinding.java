/*
 * Binds calendar_layout, a LinearLayout root containing the events RecyclerView and the
 * eventsTitle TextView. inflate builds the tree and forwards it to bind, which requires both
 * children and builds the binding only when both ids resolve.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class CalendarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView events;

  @NonNull
  public final TextView eventsTitle;

  private CalendarLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView events,
      @NonNull TextView eventsTitle) {
    this.rootView = rootView;
    this.events = events;
    this.eventsTitle = eventsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the view is added by hand below, so attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.calendar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // events is checked first, so if both ids are absent the message names events; both ids come
      // from a fully qualified R class.
      id = de.abihome.abihome.R.id.events;
      RecyclerView events = rootView.findViewById(id);
      if (events == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.eventsTitle;
      TextView eventsTitle = rootView.findViewById(id);
      if (eventsTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new CalendarLayoutBinding((LinearLayout) rootView, events, eventsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
