/*
 * Binds the yearbooks_profile_new_answer_layout resource, a ConstraintLayout with a TextView
 * label, an EditText question and a Button submit. inflate creates the layout and delegates to
 * bind, which resolves the three views in that order. bind then either returns a binding holding
 * all of them or throws, naming the first missing id.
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

public final class YearbooksProfileNewAnswerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final EditText question;

  @NonNull
  public final Button submit;

  /**
   * Private; instances come only from bind, after all three lookups succeed.
   */
  private YearbooksProfileNewAnswerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView label, @NonNull EditText question, @NonNull Button submit) {
    this.rootView = rootView;
    this.label = label;
    this.question = question;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YearbooksProfileNewAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YearbooksProfileNewAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the layout root; the manual addView below
    // attaches it only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.yearbooks_profile_new_answer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YearbooksProfileNewAnswerLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; leave the block at the first one that is missing.
    int id;
    // For example, with label present and question missing, the break leaves id at the question
    // id, so submit is never looked up and the error names question.
    missingId: {
      id = de.abihome.abihome.R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.question;
      EditText question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      return new YearbooksProfileNewAnswerLayoutBinding((ConstraintLayout) rootView, label,
          question, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
