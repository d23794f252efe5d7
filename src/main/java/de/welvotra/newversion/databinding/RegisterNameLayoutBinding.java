/*
 * Binds a registration layout that contains a text input, two text views, a button and a toolbar
 * to typed fields, after checking that each one exists. Both inflate overloads end in bind, which
 * looks up the eight children in turn and throws an exception naming the first one that is absent.
 * The root view passed to bind must be a ConstraintLayout, and getRoot returns it.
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

public final class RegisterNameLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * This field is the Material wrapper, not the editable field itself. The entered text lives in
   * the child returned by its getEditText method.
   */
  @NonNull
  public final TextInputLayout name;

  @NonNull
  public final Button next;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private RegisterNameLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View bottom,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull TextInputLayout name, @NonNull Button next, @NonNull TextView subtitle,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.name = name;
    this.next = next;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form: no parent, no attachment, and the caller adds the returned root wherever it
   * is needed.
   */
  @NonNull
  public static RegisterNameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only provides layout params. Adding the
    // view happens below, and only if it was requested.
    View root = inflater.inflate(R.layout.register_name_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, because this call would then throw a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterNameLayoutBinding bind(@NonNull View rootView) {
    // Holds whichever ID was tried last, so when the block is left early it names the view that
    // was not found.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the
    // exception. Lookups after the first failure are not performed.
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

      id = de.abihome.abihome.R.id.name;
      TextInputLayout name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.next;
      Button next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views. The cast throws a
      // ClassCastException if the root is not a ConstraintLayout.
      return new RegisterNameLayoutBinding((ConstraintLayout) rootView, bottom, guidelineEnd,
          guidelineStart, name, next, subtitle, title, toolbar);
    }
    // Turns the numeric ID into a readable resource name. For example, if the subtitle is missing,
    // the message ends with its package:id/subtitle name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
