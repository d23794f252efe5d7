/*
 * Exposes the views of one inflated registration layout as typed final fields, so callers do not
 * have to look each one up themselves. An instance comes from inflate, which builds the view tree
 * and passes its root to bind, or from calling bind directly on a root that is already inflated.
 * bind finds all nine child views in a fixed order and either builds the binding or throws an
 * exception naming the first ID it could not find. The root must be a ConstraintLayout, and
 * getRoot returns that same view so the caller can show it.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;
import de.welvotra.newversion.utils.widgets.RegisterChooseSelectableButton;

/**
 * Instances cannot change: every field is final and is set once by the private constructor, and
 * only bind calls that constructor after every lookup has succeeded.
 */
public final class RegisterGraduationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Button next;

  /**
   * Each of the three option fields is found through its own ID in bind, so a layout missing any
   * one of them makes bind throw instead of leaving the field null.
   */
  @NonNull
  public final RegisterChooseSelectableButton option1;

  @NonNull
  public final RegisterChooseSelectableButton option2;

  @NonNull
  public final RegisterChooseSelectableButton option3;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final Toolbar toolbar;

  private RegisterGraduationLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View bottom,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart, @NonNull Button next,
      @NonNull RegisterChooseSelectableButton option1,
      @NonNull RegisterChooseSelectableButton option2,
      @NonNull RegisterChooseSelectableButton option3, @NonNull TextView screenTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.next = next;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.screenTitle = screenTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout params and the new view stays
   * detached.
   */
  @NonNull
  public static RegisterGraduationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterGraduationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in but attachToRoot is false, so the parent supplies layout params
    // while the attach decision is made separately below. When attachToParent is true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.register_graduation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterGraduationLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the failed
    // lookup, which the message at the end reports.
    int id;
    // Each step assigns id before it searches, and the first null result breaks out of the block.
    // Only the first missing view is reported, and views after it are never looked up.
    missingId: {
      id = R.id.bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = rootView.findViewById(id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = rootView.findViewById(id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.next;
      Button next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.option1;
      RegisterChooseSelectableButton option1 = rootView.findViewById(id);
      if (option1 == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.option2;
      RegisterChooseSelectableButton option2 = rootView.findViewById(id);
      if (option2 == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.option3;
      RegisterChooseSelectableButton option3 = rootView.findViewById(id);
      if (option3 == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.screenTitle;
      TextView screenTitle = rootView.findViewById(id);
      if (screenTitle == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout. Binding a root of any other
      // type fails here with a ClassCastException.
      return new RegisterGraduationLayoutBinding((ConstraintLayout) rootView, bottom, guidelineEnd,
          guidelineStart, next, option1, option2, option3, screenTitle, toolbar);
    }
    // Example: if only the toolbar is absent, id holds the toolbar ID when the block exits, and
    // the message ends with that ID's resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
