/*
 * Holds typed references to the three views of the manage_profile_page_new_question_layout
 * resource (an EditText, a TextView label and a Button) under a ConstraintLayout root. Both
 * inflate paths end in bind, which finds each child by ID in a fixed order and either returns the
 * holder or throws an exception naming the first ID not found.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class ManageProfilePageNewQuestionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText question;

  @NonNull
  public final TextView questionLabel;

  @NonNull
  public final Button submit;

  private ManageProfilePageNewQuestionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText question, @NonNull TextView questionLabel, @NonNull Button submit) {
    this.rootView = rootView;
    this.question = question;
    this.questionLabel = questionLabel;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageProfilePageNewQuestionLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageProfilePageNewQuestionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the views are bound before the root is added to the parent;
    // attachToParent true with a null parent makes the addView call throw.
    View root = inflater.inflate(R.layout.manage_profile_page_new_question_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageProfilePageNewQuestionLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so the failure message below can name it.
    int id;
    missingId: {
      // Lookups run as question, question_label, submit; a break at any step leaves id on that
      // step's ID.
      id = R.id.question;
      EditText question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.question_label;
      TextView questionLabel = rootView.findViewById(id);
      if (questionLabel == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise it throws
      // ClassCastException even when all three children exist.
      return new ManageProfilePageNewQuestionLayoutBinding((ConstraintLayout) rootView, question,
          questionLabel, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
