/*
 * Binds one profile-question row, whose root is a LinearLayout, to its question and answer text
 * views, a LinearLayout of options and a HorizontalScrollView. inflate creates the row and always
 * routes through bind. bind resolves the four ids in order and builds the binding only if all are
 * present; otherwise it throws with the first missing id's resource name.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class ProjectsYearbooksProfileQuestionsRowBinding implements ViewBinding {
  /**
   * Row root returned by getRoot; optionsContainer is a separate LinearLayout located inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final HorizontalScrollView optionsScroll;

  @NonNull
  public final TextView question;

  private ProjectsYearbooksProfileQuestionsRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answer, @NonNull LinearLayout optionsContainer,
      @NonNull HorizontalScrollView optionsScroll, @NonNull TextView question) {
    this.rootView = rootView;
    this.answer = answer;
    this.optionsContainer = optionsContainer;
    this.optionsScroll = optionsScroll;
    this.question = question;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectsYearbooksProfileQuestionsRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectsYearbooksProfileQuestionsRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The row root is inflated detached and added through addView only when requested; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.projects_yearbooks_profile_questions_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectsYearbooksProfileQuestionsRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any miss breaks here to the throw with id set. With answer present but optionsContainer
    // absent, the message names optionsContainer and optionsScroll is never looked up.
    missingId: {
      id = R.id.answer;
      TextView answer = rootView.findViewById(id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.optionsContainer;
      LinearLayout optionsContainer = rootView.findViewById(id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.optionsScroll;
      HorizontalScrollView optionsScroll = rootView.findViewById(id);
      if (optionsScroll == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.question;
      TextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      // Requires rootView to be a LinearLayout; otherwise this throws ClassCastException.
      return new ProjectsYearbooksProfileQuestionsRowBinding((LinearLayout) rootView, answer,
          optionsContainer, optionsScroll, question);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
