/*
 * Binds a list-item layout with a ConstraintLayout root and three children: a plain View held as
 * progressBar, plus the title and value text views. Instances come only from bind, called directly
 * or through inflate. They exist only when all three children were found.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class ResultsAbimottoSurveyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  private ResultsAbimottoSurveyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View progressBar, @NonNull TextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultsAbimottoSurveyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultsAbimottoSurveyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the root's layout parameters,
    // while the caller's flag decides attachment.
    View root = inflater.inflate(R.layout.results_abimotto_survey_item, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultsAbimottoSurveyItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order progressBar, title, value. When several ids are absent, the message
    // names the earliest of them in that order.
    missingId: {
      id = R.id.progressBar;
      View progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      return new ResultsAbimottoSurveyItemBinding((ConstraintLayout) rootView, progressBar, title,
          value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
