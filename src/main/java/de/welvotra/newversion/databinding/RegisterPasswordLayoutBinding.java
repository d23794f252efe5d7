/*
 * Gives typed access to the views of a registration layout made of a text input, a button, two
 * text views, a toolbar and layout guides. inflate builds the layout and then calls bind. bind
 * searches the root for each required child in a fixed order and builds the binding only if none
 * is missing; otherwise it throws with the resource name of the first one that is absent. getRoot
 * returns the ConstraintLayout root for the caller to display or attach.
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

public final class RegisterPasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only View methods are available on this field without a cast, because bind looks it up as a
   * plain View.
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
   * This is the wrapper layout, not the text field. The typed value is read from the inner
   * EditText that its getEditText method returns.
   */
  @NonNull
  public final TextInputLayout password;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this constructor, and only once all nine views are found, so no field is ever
   * null.
   */
  private RegisterPasswordLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View bottom,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart, @NonNull Button next,
      @NonNull TextInputLayout password, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.next = next;
    this.password = password;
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
   * Delegates with a null parent and attachToParent false, so the root comes back detached and
   * without params from any container.
   */
  @NonNull
  public static RegisterPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the parent produce layout params
    // without adding the view yet.
    View root = inflater.inflate(R.layout.register_password_layout, parent, false);
    // The attach step needs a non-null parent. With attachToParent true and a null parent, addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterPasswordLayoutBinding bind(@NonNull View rootView) {
    // Kept outside the block so the failed lookup's ID survives the break and can be named in the
    // exception.
    int id;
    // Lookups run top to bottom, and the first null jumps past the constructor call. For example,
    // if next is missing, password and every lookup after it are never searched.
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

      id = de.abihome.abihome.R.id.password;
      TextInputLayout password = rootView.findViewById(id);
      if (password == null) {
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

      // Reached only when every view was found. The root must be a ConstraintLayout, or this cast
      // throws a ClassCastException.
      return new RegisterPasswordLayoutBinding((ConstraintLayout) rootView, bottom, guidelineEnd,
          guidelineStart, next, password, subtitle, title, toolbar);
    }
    // Converts the failing ID into its package:id/entry resource name so the exception message
    // identifies the view, for example package:id/password when the password input is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
