/*
 * Gives typed access to the orders overview screen: a button, a title, a progress bar with its
 * value text and two linear containers. inflate builds the layout and hands the root to bind; bind
 * can also wrap a root inflated elsewhere. bind searches the six children in a fixed order and
 * throws on the first one that is absent. Only a fully resolved set reaches the private
 * constructor, so every public field is non-null.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;
import de.welvotra.newversion.utils.widgets.CustomLinearProgressBar;

public final class ResultsHoodiesOrdersLayoutBinding implements ViewBinding {
  /**
   * Screen root, returned by getRoot typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button missingStudents;

  @NonNull
  public final LinearLayout ordersContainer;

  @NonNull
  public final TextView ordersTitle;

  @NonNull
  public final CustomLinearProgressBar progress;

  @NonNull
  public final TextView progressValue;

  @NonNull
  public final LinearLayout scrollableContainer;

  private ResultsHoodiesOrdersLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull Button missingStudents, @NonNull LinearLayout ordersContainer,
      @NonNull TextView ordersTitle, @NonNull CustomLinearProgressBar progress,
      @NonNull TextView progressValue, @NonNull LinearLayout scrollableContainer) {
    this.rootView = rootView;
    this.missingStudents = missingStudents;
    this.ordersContainer = ordersContainer;
    this.ordersTitle = ordersTitle;
    this.progress = progress;
    this.progressValue = progressValue;
    this.scrollableContainer = scrollableContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultsHoodiesOrdersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultsHoodiesOrdersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the root is added at most once, by the explicit addView
    // when attachToParent is true; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.results_hoodies_orders_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultsHoodiesOrdersLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives a single exit for every failed lookup. For example, if progress is
    // missing, id still holds the progress ID at the break, so the message names progress and
    // progressValue and scrollableContainer are not searched.
    missingId: {
      id = de.abihome.abihome.R.id.missingStudents;
      Button missingStudents = rootView.findViewById(id);
      if (missingStudents == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.ordersContainer;
      LinearLayout ordersContainer = rootView.findViewById(id);
      if (ordersContainer == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.ordersTitle;
      TextView ordersTitle = rootView.findViewById(id);
      if (ordersTitle == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.progress;
      CustomLinearProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.progressValue;
      TextView progressValue = rootView.findViewById(id);
      if (progressValue == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.scrollableContainer;
      LinearLayout scrollableContainer = rootView.findViewById(id);
      if (scrollableContainer == null) {
        break missingId;
      }

      // The cast expects a FrameLayout root; any other root type throws ClassCastException here
      // instead of the missing-view exception.
      return new ResultsHoodiesOrdersLayoutBinding((FrameLayout) rootView, missingStudents,
          ordersContainer, ordersTitle, progress, progressValue, scrollableContainer);
    }
    // getResourceName turns the last ID tried into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
