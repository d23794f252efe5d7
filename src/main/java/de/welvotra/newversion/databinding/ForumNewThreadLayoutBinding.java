/*
 * Gives typed access to the views of the forum_new_thread_layout layout: a bottom container, a
 * ViewSwitcher for content, a next button and a custom page indicator. inflate inflates the layout
 * and passes its root to bind. bind looks up the four children in field order and either returns a
 * complete binding or throws naming the first id it could not find.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;
import de.welvotra.newversion.utils.widgets.CustomPageIndicator;

public final class ForumNewThreadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  /**
   * A ViewSwitcher holds two child views and shows one at a time; this binding only exposes it and
   * does not add or switch children.
   */
  @NonNull
  public final ViewSwitcher contentContainer;

  @NonNull
  public final TextView nextButton;

  /**
   * Cast from the looked-up view, so the layout must declare this exact widget class or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final CustomPageIndicator pagerIndicator;

  private ForumNewThreadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull ViewSwitcher contentContainer,
      @NonNull TextView nextButton, @NonNull CustomPageIndicator pagerIndicator) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.contentContainer = contentContainer;
    this.nextButton = nextButton;
    this.pagerIndicator = pagerIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumNewThreadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumNewThreadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens via addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.forum_new_thread_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumNewThreadLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The id of each view is assigned before its lookup, so a break leaves that id in place for
    // the error message after the block.
    missingId: {
      id = R.id.bottomContainer;
      LinearLayout bottomContainer = (LinearLayout) rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }

      // From here on the ids come from another package's R class, while bottomContainer used the
      // app's own; lookup compares only integer values.
      id = de.abihome.abihome.R.id.contentContainer;
      ViewSwitcher contentContainer = (ViewSwitcher) rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.nextButton;
      TextView nextButton = (TextView) rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.pagerIndicator;
      CustomPageIndicator pagerIndicator = (CustomPageIndicator) rootView.findViewById(id);
      if (pagerIndicator == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which fails if the layout's root element is of
      // another type.
      return new ForumNewThreadLayoutBinding((ConstraintLayout) rootView, bottomContainer,
          contentContainer, nextButton, pagerIndicator);
    }
    // The failed integer id is turned into its resource name so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
