/*
 * Collects the children of a registration layout built from a text input, two text views, a
 * button, a toolbar and two guidelines into non-null typed fields. inflate creates the view tree
 * and calls bind. bind tries each required ID in turn and throws as soon as one is not found,
 * reporting that ID by its resource name. The root is stored as a ConstraintLayout and returned by
 * getRoot.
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

import com.google.android.material.textfield.TextInputLayout;

import de.welvotra.newversion.R;

public final class RegisterPhoneLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up and stored as a generic View, so layout-specific methods need a cast.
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
   * A TextInputLayout container. The number the user types is held in the EditText returned by
   * getEditText, not in this object.
   */
  @NonNull
  public final TextInputLayout phone;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Kept private so that bind is the only way to build an instance, which ensures every argument
   * has already been checked for null.
   */
  private RegisterPhoneLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View bottom,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart, @NonNull Button next,
      @NonNull TextInputLayout phone, @NonNull TextView screenTitle, @NonNull TextView subtitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.next = next;
    this.phone = phone;
    this.screenTitle = screenTitle;
    this.subtitle = subtitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static RegisterPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching is handled by the explicit addView below. The
    // parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.register_phone_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterPhoneLayoutBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so on an early exit it identifies exactly which view was
    // missing.
    int id;
    // A null result from any lookup leaves this labeled block at once. Later lookups are skipped,
    // and only the first absence is reported.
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

      id = de.abihome.abihome.R.id.phone;
      TextInputLayout phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.screenTitle;
      TextView screenTitle = rootView.findViewById(id);
      if (screenTitle == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The binding is built only after all eight children resolved. A root that is not a
      // ConstraintLayout causes a ClassCastException at this cast.
      return new RegisterPhoneLayoutBinding((ConstraintLayout) rootView, bottom, guidelineEnd,
          guidelineStart, next, phone, screenTitle, subtitle, toolbar);
    }
    // Example: if the phone input is absent, id holds its ID when the block exits, and the message
    // ends with its resource name in package:id/phone form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
