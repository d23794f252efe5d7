/*
 * Inflates or wraps a results progress row whose root is a FrameLayout, and hands out typed
 * references to its two text views, its guideline and its CustomProgressBar. Both inflate
 * overloads end in bind, which looks up each required child by ID. bind then either builds the
 * binding or throws, naming the first view it could not find.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;
import de.welvotra.newversion.utils.widgets.CustomProgressBar;

public final class ResultsProgressItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final CustomProgressBar progress;

  @NonNull
  public final TextView value;

  private ResultsProgressItemBinding(@NonNull FrameLayout rootView, @NonNull TextView description,
      @NonNull Guideline guidelineMiddle, @NonNull CustomProgressBar progress,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.description = description;
    this.guidelineMiddle = guidelineMiddle;
    this.progress = progress;
    this.value = value;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultsProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultsProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attachToRoot false even when attaching, so it returns the
    // layout's own root rather than parent, which bind needs for its cast. Parent is still passed
    // so the root gets layout params from it.
    View root = inflater.inflate(R.layout.results_progress_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultsProgressItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID whose view was not
      // found. For example, a missing progress bar leaves id at the progress ID.
      id = de.abihome.abihome.R.id.description;
      TextView description = rootView.findViewById(de.abihome.abihome.R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.guideline_middle;
      Guideline guidelineMiddle = rootView.findViewById(R.id.guideline_middle);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.progress;
      CustomProgressBar progress = rootView.findViewById(de.abihome.abihome.R.id.progress);
      if (progress == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = rootView.findViewById(R.id.value);
      if (value == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, for instance when
      // bind is handed the root of another layout.
      return new ResultsProgressItemBinding((FrameLayout) rootView, description, guidelineMiddle,
          progress, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
