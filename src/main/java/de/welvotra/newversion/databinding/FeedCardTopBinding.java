/*
 * Gives typed access to the views of the feed_card_top layout: a title, three label/value text
 * pairs and two guidelines. Either inflate overload inflates the layout and passes the root to
 * bind. bind can also be called on a root inflated elsewhere. It looks up each required child by
 * id and builds the binding in one step, so a caller gets either a fully populated binding or an
 * exception naming the first view it could not find.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class FeedCardTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView classLabel;

  @NonNull
  public final TextView classValue;

  /**
   * Guidelines draw nothing, but bind still treats them as required, so deleting one from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView schoolLabel;

  @NonNull
  public final TextView schoolValue;

  @NonNull
  public final TextView studentsLabel;

  @NonNull
  public final TextView studentsValue;

  @NonNull
  public final TextView title;

  private FeedCardTopBinding(@NonNull ConstraintLayout rootView, @NonNull TextView classLabel,
      @NonNull TextView classValue, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull TextView schoolLabel,
      @NonNull TextView schoolValue, @NonNull TextView studentsLabel,
      @NonNull TextView studentsValue, @NonNull TextView title) {
    this.rootView = rootView;
    this.classLabel = classLabel;
    this.classValue = classValue;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.schoolLabel = schoolLabel;
    this.schoolValue = schoolValue;
    this.studentsLabel = studentsLabel;
    this.studentsValue = studentsValue;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedCardTopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout parameters generated by a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedCardTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are generated from it; attaching
    // is left to addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.feed_card_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedCardTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so with both class_label and title absent the exception names
    // class_label, the first one checked.
    missingId: {
      id = R.id.class_label;
      TextView classLabel = (TextView) rootView.findViewById(id);
      if (classLabel == null) {
        break missingId;
      }

      id = R.id.class_value;
      TextView classValue = (TextView) rootView.findViewById(id);
      if (classValue == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = (Guideline) rootView.findViewById(id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = (Guideline) rootView.findViewById(id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.school_label;
      TextView schoolLabel = (TextView) rootView.findViewById(id);
      if (schoolLabel == null) {
        break missingId;
      }

      id = R.id.school_value;
      TextView schoolValue = (TextView) rootView.findViewById(id);
      if (schoolValue == null) {
        break missingId;
      }

      id = R.id.students_label;
      TextView studentsLabel = (TextView) rootView.findViewById(id);
      if (studentsLabel == null) {
        break missingId;
      }

      id = R.id.students_value;
      TextView studentsValue = (TextView) rootView.findViewById(id);
      if (studentsValue == null) {
        break missingId;
      }

      // This id is read from the androidx.media R class, not the app's own; findViewById compares
      // only the integer, so it matches whichever view in this layout carries that value.
      id = androidx.media.R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new FeedCardTopBinding((ConstraintLayout) rootView, classLabel, classValue,
          guidelineEnd, guidelineStart, schoolLabel, schoolValue, studentsLabel, studentsValue,
          title);
    }
    // getResourceName turns the integer id into its full package:type/name form, so the message
    // names the missing view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
