/*
 * Binds the manage_add_survey_questions_layout resource to a holder with twelve required views
 * under a root FrameLayout: two RadioButtons, five Buttons, a TextView, an ImageView, an EditText,
 * a RadioGroup and a RoundedImageView. inflate builds the view tree and passes it to bind. bind
 * checks the ids one by one in a fixed order, constructs the holder only when all twelve are
 * found, and otherwise throws with the first absent id's resource name. The fields are public and
 * final, so callers read the views directly and cannot replace them.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import de.welvotra.newversion.R;

public final class ManageAddSurveyQuestionsLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton anonymously;

  @NonNull
  public final RadioButton byName;

  @NonNull
  public final Button choice1;

  @NonNull
  public final Button choice2;

  @NonNull
  public final Button choice3;

  @NonNull
  public final Button choice4;

  @NonNull
  public final Button choiceUnlimited;

  @NonNull
  public final TextView continueButton;

  @NonNull
  public final ImageView photoDeleter;

  @NonNull
  public final EditText question;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RoundedImageView uploadButton;

  /**
   * bind passes its locals by position. choice1 to choice4 and choiceUnlimited are all Button, and
   * anonymously and byName are both RadioButton, so a reordered argument list compiles yet wires
   * the wrong views.
   */
  private ManageAddSurveyQuestionsLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RadioButton anonymously, @NonNull RadioButton byName, @NonNull Button choice1,
      @NonNull Button choice2, @NonNull Button choice3, @NonNull Button choice4,
      @NonNull Button choiceUnlimited, @NonNull TextView continueButton,
      @NonNull ImageView photoDeleter, @NonNull EditText question, @NonNull RadioGroup radioGroup,
      @NonNull RoundedImageView uploadButton) {
    this.rootView = rootView;
    this.anonymously = anonymously;
    this.byName = byName;
    this.choice1 = choice1;
    this.choice2 = choice2;
    this.choice3 = choice3;
    this.choice4 = choice4;
    this.choiceUnlimited = choiceUnlimited;
    this.continueButton = continueButton;
    this.photoDeleter = photoDeleter;
    this.question = question;
    this.radioGroup = radioGroup;
    this.uploadButton = uploadButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageAddSurveyQuestionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageAddSurveyQuestionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, since attaching would make it return parent instead of the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.manage_add_survey_questions_layout, parent, false);
    // Requires a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageAddSurveyQuestionsLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // The lookup order matches the constructor parameters. For example, if both choice2 and
      // question are missing, only choice2 is reported because its check comes first.
      id = R.id.anonymously;
      RadioButton anonymously = rootView.findViewById(id);
      if (anonymously == null) {
        break missingId;
      }

      id = R.id.byName;
      RadioButton byName = rootView.findViewById(id);
      if (byName == null) {
        break missingId;
      }

      // Each of the five choice buttons is required on its own; a layout with only four of them
      // cannot be bound.
      id = de.abihome.abihome.R.id.choice1;
      Button choice1 = rootView.findViewById(id);
      if (choice1 == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.choice2;
      Button choice2 = rootView.findViewById(id);
      if (choice2 == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.choice3;
      Button choice3 = rootView.findViewById(id);
      if (choice3 == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.choice4;
      Button choice4 = rootView.findViewById(id);
      if (choice4 == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.choiceUnlimited;
      Button choiceUnlimited = rootView.findViewById(id);
      if (choiceUnlimited == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.continueButton;
      TextView continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.photoDeleter;
      ImageView photoDeleter = rootView.findViewById(id);
      if (photoDeleter == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.question;
      // If a view with this id exists but is not an EditText, the assignment's implicit cast
      // throws ClassCastException instead of yielding null.
      EditText question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.uploadButton;
      RoundedImageView uploadButton = rootView.findViewById(id);
      if (uploadButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ManageAddSurveyQuestionsLayoutBinding((FrameLayout) rootView, anonymously, byName,
          choice1, choice2, choice3, choice4, choiceUnlimited, continueButton, photoDeleter,
          question, radioGroup, uploadButton);
    }
    // id holds the value from the last assignment before the break, so the name matches the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
