/*
 * Binds a registration layout with a button, a title text, a linear container, a toolbar and
 * guidelines to typed final fields. The inflate overloads create the layout and then call bind.
 * bind finds each required child by ID and throws on the first one it cannot locate, naming it by
 * resource name. Once all are present, the private constructor stores them together with the
 * ConstraintLayout root that getRoot returns.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class RegisterPickGraduationTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a generic View, so it offers only View methods unless cast.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Button next;

  @NonNull
  public final TextView screenTitle;

  /**
   * Typed as a LinearLayout, so callers can add child views to it or remove them at runtime
   * through the ViewGroup methods.
   */
  @NonNull
  public final LinearLayout scrollableContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind creates instances, and only after confirming all seven child views exist, so every
   * field is non-null.
   */
  private RegisterPickGraduationTypeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottom, @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Button next, @NonNull TextView screenTitle,
      @NonNull LinearLayout scrollableContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.next = next;
    this.screenTitle = screenTitle;
    this.scrollableContainer = scrollableContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, leaving the caller to add the returned root to
   * a container.
   */
  @NonNull
  public static RegisterPickGraduationTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterPickGraduationTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, if any, only supplies layout params. Attachment
    // follows below when requested.
    View root = inflater.inflate(R.layout.register_pick_graduation_type_layout, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterPickGraduationTypeLayoutBinding bind(@NonNull View rootView) {
    // Assigned before each search so that, after a break, it holds the ID whose view was not
    // found.
    int id;
    // The first missing view ends the block and skips every lookup after it. For example, a
    // missing screenTitle means scrollableContainer and toolbar are never searched.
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

      id = de.abihome.abihome.R.id.screenTitle;
      TextView screenTitle = rootView.findViewById(id);
      if (screenTitle == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.scrollableContainer;
      LinearLayout scrollableContainer = rootView.findViewById(id);
      if (scrollableContainer == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root must itself be a ConstraintLayout, or
      // this cast throws a ClassCastException.
      return new RegisterPickGraduationTypeLayoutBinding((ConstraintLayout) rootView, bottom,
          guidelineEnd, guidelineStart, next, screenTitle, scrollableContainer, toolbar);
    }
    // Converts the failed ID to its package:id/entry resource name, so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
