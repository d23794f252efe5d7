/*
 * Gives typed access to one question row, a LinearLayout holding a question text view and an
 * answer text view. inflate inflates the row and passes its root to bind. bind finds the answer
 * first and then the question, and throws naming the first one that is missing.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class ResultsProfileQuestionsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final TextView question;

  private ResultsProfileQuestionsRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answer, @NonNull TextView question) {
    this.rootView = rootView;
    this.answer = answer;
    this.question = question;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultsProfileQuestionsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, for a caller that attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultsProfileQuestionsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.results_profile_questions_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultsProfileQuestionsRowBinding bind(@NonNull View rootView) {
    int id;
    // Answer is looked up before question, so if both are missing the message names only answer.
    missingId: {
      id = R.id.answer;
      TextView answer = rootView.findViewById(id);
      if (answer == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.question;
      TextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException instead of
      // the missing-view exception.
      return new ResultsProfileQuestionsRowBinding((LinearLayout) rootView, answer, question);
    }
    // getResourceName turns the last ID tried into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
