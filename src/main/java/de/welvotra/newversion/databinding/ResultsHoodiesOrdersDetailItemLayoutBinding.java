/*
 * Binds an order detail row with a LinearLayout root. It holds text views for addons, size and
 * student, an ImageView named color, and a FrameLayout named colorContainer. Callers inflate a
 * fresh row, attached or detached, or wrap an existing one with bind. bind fails with a
 * NullPointerException on the first id it cannot find, and with a ClassCastException if the root
 * is not a LinearLayout.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class ResultsHoodiesOrdersDetailItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addons;

  /**
   * Typed as ImageView, unlike the text fields, so its content is set through ImageView methods
   * rather than text.
   */
  @NonNull
  public final ImageView color;

  @NonNull
  public final FrameLayout colorContainer;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView student;

  private ResultsHoodiesOrdersDetailItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addons, @NonNull ImageView color, @NonNull FrameLayout colorContainer,
      @NonNull TextView size, @NonNull TextView student) {
    this.rootView = rootView;
    this.addons = addons;
    this.color = color;
    this.colorContainer = colorContainer;
    this.size = size;
    this.student = student;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultsHoodiesOrdersDetailItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Gives a detached row with no layout parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultsHoodiesOrdersDetailItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachment is requested, it follows as a separate addView.
    View root = inflater.inflate(R.layout.results_hoodies_orders_detail_item_layout, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultsHoodiesOrdersDetailItemLayoutBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the failure message names the first missing child, in the order
    // addons, color, colorContainer, size, student.
    int id;
    missingId: {
      id = R.id.addons;
      TextView addons = rootView.findViewById(id);
      if (addons == null) {
        break missingId;
      }

      id = R.id.color;
      ImageView color = rootView.findViewById(id);
      if (color == null) {
        break missingId;
      }

      id = R.id.colorContainer;
      FrameLayout colorContainer = rootView.findViewById(id);
      if (colorContainer == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      id = R.id.student;
      TextView student = rootView.findViewById(id);
      if (student == null) {
        break missingId;
      }

      // The cast runs last, after all five children resolve.
      return new ResultsHoodiesOrdersDetailItemLayoutBinding((LinearLayout) rootView, addons, color,
          colorContainer, size, student);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
