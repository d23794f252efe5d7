/*
 * Binds the yearbooks_profile_new_answer_text_layout resource, a FrameLayout with an EditText
 * message, a Button submit and three TextViews named characters, correct and incorrect. Both
 * inflate overloads reach bind, which looks up the five views in the order characters, correct,
 * incorrect, message, submit and throws on the first absent one. The resulting binding keeps them
 * in public final fields for direct use, and getRoot returns the FrameLayout.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class YearbooksProfileNewAnswerTextLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView characters;

  @NonNull
  public final TextView correct;

  @NonNull
  public final TextView incorrect;

  @NonNull
  public final EditText message;

  @NonNull
  public final Button submit;

  /**
   * Called only by bind, so all five views have already been checked to be non-null.
   */
  private YearbooksProfileNewAnswerTextLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView characters, @NonNull TextView correct, @NonNull TextView incorrect,
      @NonNull EditText message, @NonNull Button submit) {
    this.rootView = rootView;
    this.characters = characters;
    this.correct = correct;
    this.incorrect = incorrect;
    this.message = message;
    this.submit = submit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YearbooksProfileNewAnswerTextLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root without a parent; attaching it is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YearbooksProfileNewAnswerTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's root rather than
    // parent, which is what bind needs to receive.
    View root = inflater.inflate(R.layout.yearbooks_profile_new_answer_text_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YearbooksProfileNewAnswerTextLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; leave the block at the first one that is missing.
    int id;
    missingId: {
      id = de.abihome.abihome.R.id.characters;
      TextView characters = rootView.findViewById(id);
      if (characters == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.correct;
      TextView correct = rootView.findViewById(id);
      if (correct == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.incorrect;
      TextView incorrect = rootView.findViewById(id);
      if (incorrect == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.message;
      EditText message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // The root view must be a FrameLayout, or this cast throws ClassCastException.
      return new YearbooksProfileNewAnswerTextLayoutBinding((FrameLayout) rootView, characters,
          correct, incorrect, message, submit);
    }
    // The resource name has the form package:type/entry, so a missing message view yields an error
    // ending in id/message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
