/*
 * Resolves the views of a registration layout that offers two selectable option buttons, a button,
 * a title text, a toolbar and guidelines, and keeps them in typed final fields. A caller either
 * inflates the layout, which then calls bind, or passes an existing root straight to bind. bind
 * checks each required child in a fixed order, stops at the first one it cannot find, and throws
 * with that ID's resource name. When every child is found, it wraps them together with the root,
 * which must be a ConstraintLayout and is returned by getRoot.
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

public final class RegisterPickClassOrYearLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain View reference. Code that needs anything beyond View methods must cast it.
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
   * Both option fields share the RegisterChooseSelectableButton type and are found through
   * separate IDs. The layout must contain exactly these IDs, or bind throws.
   */
  @NonNull
  public final RegisterChooseSelectableButton option1;

  @NonNull
  public final RegisterChooseSelectableButton option2;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so callers cannot build a binding with missing views. Every argument comes from a
   * successful lookup in bind.
   */
  private RegisterPickClassOrYearLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottom, @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Button next, @NonNull RegisterChooseSelectableButton option1,
      @NonNull RegisterChooseSelectableButton option2, @NonNull TextView screenTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.next = next;
    this.option1 = option1;
    this.option2 = option2;
    this.screenTitle = screenTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent. The caller gets a detached root and must add it to a
   * container itself.
   */
  @NonNull
  public static RegisterPickClassOrYearLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterPickClassOrYearLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, because attachToRoot is false. Attaching is
    // decided by the flag below.
    View root = inflater.inflate(R.layout.register_pick_class_or_year_layout, parent, false);
    // With attachToParent true, the parent must be non-null, or this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterPickClassOrYearLayoutBinding bind(@NonNull View rootView) {
    // Survives the labeled block so that the exception path knows which lookup failed.
    int id;
    // Lookup order matters for the error: if both option2 and toolbar are absent, the block exits
    // at option2, and only option2 is reported.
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

      // Reached only after all eight views were found. The cast throws a ClassCastException if the
      // root is some other type.
      return new RegisterPickClassOrYearLayoutBinding((ConstraintLayout) rootView, bottom,
          guidelineEnd, guidelineStart, next, option1, option2, screenTitle, toolbar);
    }
    // The numeric ID is turned into a readable package:id/entry name so the exception message
    // points to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
