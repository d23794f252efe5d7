/*
 * Binds the views of the register_school_location_layout resource to typed final fields, so
 * callers reach each widget without their own lookups. Both inflate overloads end in bind, and
 * bind can also be called directly on a tree that is already inflated. Bind checks every required
 * view by ID in a fixed order and constructs the object only when all are present, so a built
 * instance never holds a null field.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.welvotra.newversion.R;

public final class RegisterSchoolLocationLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, private and exposed only through getRoot; it is the view bind
   * received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextInputLayout location;

  @NonNull
  public final TextInputEditText locationEdit;

  @NonNull
  public final Button next;

  @NonNull
  public final TextView registerSchoolLocationSubtitle;

  @NonNull
  public final TextView registerSchoolLocationTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind after each view has passed its null check.
   */
  private RegisterSchoolLocationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottom, @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull TextInputLayout location, @NonNull TextInputEditText locationEdit,
      @NonNull Button next, @NonNull TextView registerSchoolLocationSubtitle,
      @NonNull TextView registerSchoolLocationTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.location = location;
    this.locationEdit = locationEdit;
    this.next = next;
    this.registerSchoolLocationSubtitle = registerSchoolLocationSubtitle;
    this.registerSchoolLocationTitle = registerSchoolLocationTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterSchoolLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterSchoolLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; a non-null parent only supplies the layout params for
    // the root, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.register_school_location_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterSchoolLocationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and all later
    // lookups, while id still holds the failing ID. Example: if bottom is found but guideline_end
    // is not, id equals R.id.guideline_end and the seven lookups after it never run.
    missingId: {
      id = R.id.bottom;
      View bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      // findViewById searches rootView and its descendants; a view under this ID that is not a
      // Guideline makes the assignment throw ClassCastException instead of breaking.
      Guideline guidelineEnd = rootView.findViewById(id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = rootView.findViewById(id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.location;
      TextInputLayout location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.locationEdit;
      TextInputEditText locationEdit = rootView.findViewById(id);
      if (locationEdit == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.next;
      Button next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.register_school_location_subtitle;
      TextView registerSchoolLocationSubtitle = rootView.findViewById(id);
      if (registerSchoolLocationSubtitle == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.register_school_location_title;
      TextView registerSchoolLocationTitle = rootView.findViewById(id);
      if (registerSchoolLocationTitle == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new RegisterSchoolLocationLayoutBinding((ConstraintLayout) rootView, bottom,
          guidelineEnd, guidelineStart, location, locationEdit, next, registerSchoolLocationSubtitle,
          registerSchoolLocationTitle, toolbar);
    }
    // Turns the numeric ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
