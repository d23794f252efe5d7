/*
 * Wraps a form layout for adding a ranking question. Under a FrameLayout root it holds a title
 * field, an add button, six radio buttons spread over two radio groups, two switches, and two
 * warning texts. Both inflate overloads end in bind, which looks up all fifteen children once and
 * keeps them in final fields. Screen code then reads the selection state and shows or hides the
 * warnings through these fields. Which radio button sits in which group is defined by the layout
 * file, not by this class.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class ManageAddRankingQuestionLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button addButton;

  @NonNull
  public final RadioButton allStudents;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RadioButton couple;

  @NonNull
  public final RadioButton freeAnswer;

  @NonNull
  public final RadioButton onePerson;

  @NonNull
  public final RadioButton onlyFemale;

  @NonNull
  public final RadioButton onlyMale;

  /**
   * These are platform android.widget.Switch views, separate from the RadioButtons onlyMale and
   * onlyFemale, so the form exposes two independent ways of restricting by gender.
   */
  @NonNull
  public final Switch onlyMen;

  @NonNull
  public final Switch onlyWomen;

  /**
   * The two RadioGroups are kept separately, so a check in one group does not clear a check in the
   * other.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioGroup2;

  @NonNull
  public final EditText titleEditText;

  /**
   * warningCouple and warningFreeAnswer are plain TextViews. This class never changes their
   * visibility; that is left to the code using the binding.
   */
  @NonNull
  public final TextView warningCouple;

  @NonNull
  public final TextView warningFreeAnswer;

  /**
   * Private, so instances come only from bind, after all fifteen lookups have succeeded.
   */
  private ManageAddRankingQuestionLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull Button addButton, @NonNull RadioButton allStudents, @NonNull LinearLayout container,
      @NonNull RadioButton couple, @NonNull RadioButton freeAnswer, @NonNull RadioButton onePerson,
      @NonNull RadioButton onlyFemale, @NonNull RadioButton onlyMale, @NonNull Switch onlyMen,
      @NonNull Switch onlyWomen, @NonNull RadioGroup radioGroup, @NonNull RadioGroup radioGroup2,
      @NonNull EditText titleEditText, @NonNull TextView warningCouple,
      @NonNull TextView warningFreeAnswer) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.allStudents = allStudents;
    this.container = container;
    this.couple = couple;
    this.freeAnswer = freeAnswer;
    this.onePerson = onePerson;
    this.onlyFemale = onlyFemale;
    this.onlyMale = onlyMale;
    this.onlyMen = onlyMen;
    this.onlyWomen = onlyWomen;
    this.radioGroup = radioGroup;
    this.radioGroup2 = radioGroup2;
    this.titleEditText = titleEditText;
    this.warningCouple = warningCouple;
    this.warningFreeAnswer = warningFreeAnswer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageAddRankingQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageAddRankingQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root matching layout parameters but leaves attaching
    // to the addView call below. That call throws when the parent is null and attachToParent is
    // true.
    View root = inflater.inflate(R.layout.manage_add_ranking_question_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageAddRankingQuestionLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The lookups run from addButton through warningFreeAnswer, and only the first missing view in
    // this order gets reported.
    missingId: {
      id = de.abihome.abihome.R.id.addButton;
      Button addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.allStudents;
      RadioButton allStudents = rootView.findViewById(id);
      if (allStudents == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.couple;
      RadioButton couple = rootView.findViewById(id);
      if (couple == null) {
        break missingId;
      }

      id = R.id.freeAnswer;
      RadioButton freeAnswer = rootView.findViewById(id);
      if (freeAnswer == null) {
        break missingId;
      }

      id = R.id.onePerson;
      RadioButton onePerson = rootView.findViewById(id);
      if (onePerson == null) {
        break missingId;
      }

      id = R.id.onlyFemale;
      RadioButton onlyFemale = rootView.findViewById(id);
      if (onlyFemale == null) {
        break missingId;
      }

      id = R.id.onlyMale;
      RadioButton onlyMale = rootView.findViewById(id);
      if (onlyMale == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.onlyMen;
      Switch onlyMen = rootView.findViewById(id);
      if (onlyMen == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.onlyWomen;
      Switch onlyWomen = rootView.findViewById(id);
      if (onlyWomen == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.radioGroup2;
      RadioGroup radioGroup2 = rootView.findViewById(id);
      if (radioGroup2 == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.titleEditText;
      EditText titleEditText = rootView.findViewById(id);
      if (titleEditText == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.warningCouple;
      TextView warningCouple = rootView.findViewById(id);
      if (warningCouple == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.warningFreeAnswer;
      TextView warningFreeAnswer = rootView.findViewById(id);
      if (warningFreeAnswer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ManageAddRankingQuestionLayoutBinding((FrameLayout) rootView, addButton,
          allStudents, container, couple, freeAnswer, onePerson, onlyFemale, onlyMale, onlyMen,
          onlyWomen, radioGroup, radioGroup2, titleEditText, warningCouple, warningFreeAnswer);
    }
    // The code reaches this line only through a break, so id holds the ID that findViewById could
    // not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
