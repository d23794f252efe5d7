/*
 * Binds an email entry screen with a ConstraintLayout root and eight required children: a plain
 * View, a TextInputLayout, two Guidelines, a button, two text views and a Toolbar. inflate creates
 * the tree and hands it to bind. bind fetches each child by ID in order and throws at the first
 * missing one; otherwise it passes all eight to the private constructor.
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

public final class RegisterEmailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so any widget with this ID satisfies the lookup without a cast failure.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final TextInputLayout emailField;

  /**
   * Guidelines are looked up like the other children, so removing one from the layout makes bind
   * throw rather than leave the field null.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Button next;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final Toolbar toolbar;

  private RegisterEmailLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View bottom,
      @NonNull TextInputLayout emailField, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Button next, @NonNull TextView screenTitle,
      @NonNull TextView subtitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.emailField = emailField;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.next = next;
    this.screenTitle = screenTitle;
    this.subtitle = subtitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterEmailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterEmailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView means the view passed to bind
    // is the tree's own root, not the parent.
    View root = inflater.inflate(R.layout.register_email_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterEmailLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom;
      View bottom = rootView.findViewById(R.id.bottom);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.emailField;
      TextInputLayout emailField = rootView.findViewById(R.id.emailField);
      if (emailField == null) {
        break missingId;
      }

      // The resource names use underscores while the fields use camel case, so guideline_end maps
      // to guidelineEnd. A failure message would show the underscore form.
      id = R.id.guideline_end;
      Guideline guidelineEnd = rootView.findViewById(R.id.guideline_end);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = rootView.findViewById(R.id.guideline_start);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = rootView.findViewById(R.id.next);
      if (next == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = rootView.findViewById(R.id.screenTitle);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(R.id.subtitle);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new RegisterEmailLayoutBinding((ConstraintLayout) rootView, bottom, emailField,
          guidelineEnd, guidelineStart, next, screenTitle, subtitle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
