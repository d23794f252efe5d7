/*
 * Binds calendar_view, a layout that is inflated directly into a caller's container, and exposes
 * its calendar widget, month label and two arrow buttons. inflate requires the container and
 * returns a binding whose root is that container. bind finds the four views by id and throws,
 * naming the first one absent.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.sundeepk.compactcalendarview.CompactCalendarView;

import de.welvotra.newversion.R;

import java.util.Objects;

public final class CalendarViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CompactCalendarView calendar;

  @NonNull
  public final ImageButton leftArrow;

  @NonNull
  public final TextView month;

  @NonNull
  public final ImageButton rightArrow;

  private CalendarViewBinding(@NonNull View rootView, @NonNull CompactCalendarView calendar,
      @NonNull ImageButton leftArrow, @NonNull TextView month, @NonNull ImageButton rightArrow) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.leftArrow = leftArrow;
    this.month = month;
    this.rightArrow = rightArrow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attach flag: the layout is always added to parent, and parent, not a newly created
   * view, becomes the binding's root.
   */
  @NonNull
  public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a NullPointerException whose message is "parent" before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, which is why binding starts
    // from parent.
    inflater.inflate(R.layout.calendar_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CalendarViewBinding bind(@NonNull View rootView) {
    int id;
    // Breaks out on the first null lookup, leaving id set to that view's id for the message below.
    missingId: {
      id = de.abihome.abihome.R.id.calendar;
      CompactCalendarView calendar = rootView.findViewById(id);
      if (calendar == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.leftArrow;
      ImageButton leftArrow = rootView.findViewById(id);
      if (leftArrow == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.month;
      TextView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.rightArrow;
      ImageButton rightArrow = rootView.findViewById(id);
      if (rightArrow == null) {
        break missingId;
      }

      // rootView is stored uncast, so a root of any View type is accepted.
      return new CalendarViewBinding(rootView, calendar, leftArrow, month, rightArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
