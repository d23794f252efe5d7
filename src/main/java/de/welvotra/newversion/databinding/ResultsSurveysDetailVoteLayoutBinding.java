/*
 * Binds a survey vote results section with a ConstraintLayout root: a title, an empty
 * LinearLayout, a resultsContainer LinearLayout with a starting-line View, a showMore text and two
 * guidelines. Callers use inflate to build the tree or call bind on an existing one. Both paths
 * end in bind, which checks seven children in order and throws, naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class ResultsSurveysDetailVoteLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LinearLayout resultsContainer;

  @NonNull
  public final View resultsContainerStartingLine;

  @NonNull
  public final TextView showMore;

  @NonNull
  public final TextView title;

  private ResultsSurveysDetailVoteLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout empty, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull LinearLayout resultsContainer,
      @NonNull View resultsContainerStartingLine, @NonNull TextView showMore,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.empty = empty;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.resultsContainer = resultsContainer;
    this.resultsContainerStartingLine = resultsContainerStartingLine;
    this.showMore = showMore;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultsSurveysDetailVoteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultsSurveysDetailVoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding the view afterwards keeps root pointing at the
    // ConstraintLayout. With attachToRoot true the inflater would return parent instead, and the
    // cast in bind would see that view.
    View root = inflater.inflate(R.layout.results_surveys_detail_vote_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultsSurveysDetailVoteLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Each lookup searches rootView and all its descendants. If a view is found under the ID but
      // is of another class, the assignment throws ClassCastException rather than the missing-view
      // error.
      id = de.abihome.abihome.R.id.empty;
      LinearLayout empty = rootView.findViewById(de.abihome.abihome.R.id.empty);
      if (empty == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = rootView.findViewById(R.id.guideline_end);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = rootView.findViewById(R.id.guideline_start);
      if (guidelineStart == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.resultsContainer;
      LinearLayout resultsContainer = rootView.findViewById(de.abihome.abihome.R.id.resultsContainer);
      if (resultsContainer == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.resultsContainerStartingLine;
      View resultsContainerStartingLine = rootView.findViewById(de.abihome.abihome.R.id.resultsContainerStartingLine);
      if (resultsContainerStartingLine == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.showMore;
      TextView showMore = rootView.findViewById(de.abihome.abihome.R.id.showMore);
      if (showMore == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = rootView.findViewById(androidx.media.R.id.title);
      if (title == null) {
        break missingId;
      }

      // Every required view was found, so the constructor receives no nulls. The cast fails if
      // rootView is not a ConstraintLayout.
      return new ResultsSurveysDetailVoteLayoutBinding((ConstraintLayout) rootView, empty,
          guidelineEnd, guidelineStart, resultsContainer, resultsContainerStartingLine, showMore,
          title);
    }
    // If showMore is absent, for example, id still holds the showMore ID from its assignment, so
    // the message ends with that resource's package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
