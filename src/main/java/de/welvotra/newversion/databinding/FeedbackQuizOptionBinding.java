/*
 * Gives typed access to the views of the feedback_quiz_option layout, which holds sets of views
 * numbered 1 to 3. Each number has a guideline, a line text, an option container, a percentage
 * text and a percentage bar. inflate inflates the layout and hands its root to bind. bind looks up
 * all fifteen children by id, in field order, and then builds the binding. If any lookup returns
 * null, bind stops at that point and throws with the resource name of the view it could not find.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class FeedbackQuizOptionBinding implements ViewBinding {
  /**
   * Root of the inflated layout as a ConstraintLayout; bind casts the given view to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines, text views, containers and bars are each declared as three fields with suffixes 1
   * to 3; bind requires all of them, so a layout with fewer sets cannot be bound.
   */
  @NonNull
  public final Guideline guidelinePercentage1;

  @NonNull
  public final Guideline guidelinePercentage2;

  @NonNull
  public final Guideline guidelinePercentage3;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  @NonNull
  public final LinearLayout option1;

  @NonNull
  public final LinearLayout option2;

  @NonNull
  public final LinearLayout option3;

  @NonNull
  public final TextView percentage1;

  @NonNull
  public final TextView percentage2;

  @NonNull
  public final TextView percentage3;

  /**
   * These are FrameLayouts, not progress widgets, so any sizing they show has to be done by
   * callers through their layout parameters.
   */
  @NonNull
  public final FrameLayout percentageBar1;

  @NonNull
  public final FrameLayout percentageBar2;

  @NonNull
  public final FrameLayout percentageBar3;

  private FeedbackQuizOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelinePercentage1, @NonNull Guideline guidelinePercentage2,
      @NonNull Guideline guidelinePercentage3, @NonNull TextView line1, @NonNull TextView line2,
      @NonNull TextView line3, @NonNull LinearLayout option1, @NonNull LinearLayout option2,
      @NonNull LinearLayout option3, @NonNull TextView percentage1, @NonNull TextView percentage2,
      @NonNull TextView percentage3, @NonNull FrameLayout percentageBar1,
      @NonNull FrameLayout percentageBar2, @NonNull FrameLayout percentageBar3) {
    this.rootView = rootView;
    this.guidelinePercentage1 = guidelinePercentage1;
    this.guidelinePercentage2 = guidelinePercentage2;
    this.guidelinePercentage3 = guidelinePercentage3;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.percentage1 = percentage1;
    this.percentage2 = percentage2;
    this.percentage3 = percentage3;
    this.percentageBar1 = percentageBar1;
    this.percentageBar2 = percentageBar2;
    this.percentageBar3 = percentageBar3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackQuizOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without parent-generated layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackQuizOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added with addView instead,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.feedback_quiz_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackQuizOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so after a break the message below reports that exact
    // id; with both guidelinePercentage1 and percentageBar3 absent it names guidelinePercentage1.
    missingId: {
      // Most ids here come from another package's R class rather than the app's own; findViewById
      // matches only the integer value against views in this layout.
      id = de.abihome.abihome.R.id.guidelinePercentage1;
      Guideline guidelinePercentage1 = (Guideline) rootView.findViewById(id);
      if (guidelinePercentage1 == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.guidelinePercentage2;
      Guideline guidelinePercentage2 = (Guideline) rootView.findViewById(id);
      if (guidelinePercentage2 == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.guidelinePercentage3;
      Guideline guidelinePercentage3 = (Guideline) rootView.findViewById(id);
      if (guidelinePercentage3 == null) {
        break missingId;
      }

      // line1 and line3 take their ids from the androidx.media R class while line2 uses the other
      // package's class, so the three lines do not resolve through the same R class.
      id = androidx.media.R.id.line1;
      TextView line1 = (TextView) rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.line2;
      TextView line2 = (TextView) rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = androidx.media.R.id.line3;
      TextView line3 = (TextView) rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.option1;
      LinearLayout option1 = (LinearLayout) rootView.findViewById(id);
      if (option1 == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.option2;
      LinearLayout option2 = (LinearLayout) rootView.findViewById(id);
      if (option2 == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.option3;
      LinearLayout option3 = (LinearLayout) rootView.findViewById(id);
      if (option3 == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.percentage1;
      TextView percentage1 = (TextView) rootView.findViewById(id);
      if (percentage1 == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.percentage2;
      TextView percentage2 = (TextView) rootView.findViewById(id);
      if (percentage2 == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.percentage3;
      TextView percentage3 = (TextView) rootView.findViewById(id);
      if (percentage3 == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.percentageBar1;
      FrameLayout percentageBar1 = (FrameLayout) rootView.findViewById(id);
      if (percentageBar1 == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.percentageBar2;
      FrameLayout percentageBar2 = (FrameLayout) rootView.findViewById(id);
      if (percentageBar2 == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.percentageBar3;
      FrameLayout percentageBar3 = (FrameLayout) rootView.findViewById(id);
      if (percentageBar3 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new FeedbackQuizOptionBinding((ConstraintLayout) rootView, guidelinePercentage1,
          guidelinePercentage2, guidelinePercentage3, line1, line2, line3, option1, option2, option3,
          percentage1, percentage2, percentage3, percentageBar1, percentageBar2, percentageBar3);
    }
    // getResourceName expands the failed integer id into package:type/name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
