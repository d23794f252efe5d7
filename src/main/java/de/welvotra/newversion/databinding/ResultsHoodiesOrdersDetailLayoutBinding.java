/*
 * Binds an orders detail screen with a ConstraintLayout root holding two Guidelines, a
 * RecyclerView named list, a LinearLayout header and a title. The inflate overloads create a new
 * root and pass it to bind, which looks up the five children in order and throws on the first
 * absent id. The resource ids guideline_end and guideline_start map to the fields guidelineEnd and
 * guidelineStart, while the other ids match their field names.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class ResultsHoodiesOrdersDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout listHeader;

  @NonNull
  public final TextView title;

  private ResultsHoodiesOrdersDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull RecyclerView list, @NonNull LinearLayout listHeader, @NonNull TextView title) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.list = list;
    this.listHeader = listHeader;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultsHoodiesOrdersDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultsHoodiesOrdersDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so a non-null parent only supplies layout parameters. The
    // root is added below when requested.
    View root = inflater.inflate(R.layout.results_hoodies_orders_detail_layout, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultsHoodiesOrdersDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource uses an underscore name, so an error for a missing guideline shows
      // guideline_end rather than the field name.
      id = R.id.guideline_end;
      Guideline guidelineEnd = rootView.findViewById(id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = rootView.findViewById(id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.listHeader;
      LinearLayout listHeader = rootView.findViewById(id);
      if (listHeader == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast comes last, after all children resolve. A root other than ConstraintLayout fails
      // here with a ClassCastException.
      return new ResultsHoodiesOrdersDetailLayoutBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineStart, list, listHeader, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
