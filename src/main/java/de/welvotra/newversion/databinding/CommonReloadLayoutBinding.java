/*
 * Inflates the reload layout and wraps its root ConstraintLayout and its child views in typed
 * fields, so callers avoid repeated findViewById calls. Both inflate overloads end in bind, which
 * looks up each required child in a fixed order and throws a NullPointerException naming the first
 * id it cannot find. The root itself is stored as reload, so reload and getRoot return the same
 * object.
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

public final class CommonReloadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineBegin;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final TextView message;

  /**
   * Same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout reload;

  @NonNull
  public final TextView title;

  private CommonReloadLayoutBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final Guideline guidelineBegin, @NonNull final Guideline guidelineEnd,
      @NonNull final Guideline guidelineMiddle, @NonNull final TextView message,
      @NonNull final ConstraintLayout reload, @NonNull final TextView title) {
    this.rootView = rootView;
    this.guidelineBegin = guidelineBegin;
    this.guidelineEnd = guidelineEnd;
    this.guidelineMiddle = guidelineMiddle;
    this.message = message;
    this.reload = reload;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static CommonReloadLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonReloadLayoutBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView still lets parent supply layout
    // params, and returns the layout root rather than the parent; if attachToParent is true and
    // parent is null, addView throws a NullPointerException.
    final var root = inflater.inflate(R.layout.common_reload_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonReloadLayoutBinding bind(@NonNull final View rootView) {
    // id always holds the most recent lookup, so breaking out leaves it on the view that was
    // missing; for example, if guideline_end is absent, the message names guideline_end.
    var id = R.id.guideline_begin;
    missingId: {
      final var guidelineBegin = (Guideline) rootView.findViewById(id);
      if (guidelineBegin == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      final var guidelineEnd = (Guideline) rootView.findViewById(id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_middle;
      final var guidelineMiddle = (Guideline) rootView.findViewById(id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.message;
      final var message = (TextView) rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it cannot be missing; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      final var reload = (ConstraintLayout) rootView;

      id = androidx.media.R.id.title;
      final var title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new CommonReloadLayoutBinding((ConstraintLayout) rootView, guidelineBegin, guidelineEnd, guidelineMiddle, message, reload, title);
    }

    // getResourceName turns the int id into a readable resource name for the message.
    final var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
