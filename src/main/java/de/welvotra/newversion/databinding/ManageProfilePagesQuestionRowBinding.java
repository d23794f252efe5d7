/*
 * Binds the manage_profile_pages_question_row layout: a LinearLayout root holding two ImageViews,
 * a TextView, an inner LinearLayout and a SwipeRevealLayout from an external library. Both inflate
 * methods end in bind, which finds the five children by ID in a fixed order. It then either builds
 * the holder or throws an exception naming the first missing ID. Each instance stays tied to the
 * one root it was bound from.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import de.welvotra.newversion.R;

public final class ManageProfilePagesQuestionRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView dragger;

  @NonNull
  public final SwipeRevealLayout mainContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleContainer;

  /**
   * Private, so every instance comes from bind with all five children already found.
   */
  private ManageProfilePagesQuestionRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteButton, @NonNull ImageView dragger,
      @NonNull SwipeRevealLayout mainContent, @NonNull TextView title,
      @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.dragger = dragger;
    this.mainContent = mainContent;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageProfilePagesQuestionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageProfilePagesQuestionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that binding finishes before the addView below, and that addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.manage_profile_pages_question_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageProfilePagesQuestionRowBinding bind(@NonNull View rootView) {
    // Carries the ID of the current lookup so the message after the block can report it.
    int id;
    missingId: {
      // Order is deleteButton, dragger, mainContent, title, title_container; if several are
      // absent, only the earliest is named.
      id = R.id.deleteButton;
      ImageView deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.dragger;
      ImageView dragger = rootView.findViewById(id);
      if (dragger == null) {
        break missingId;
      }

      id = R.id.mainContent;
      // Typed as SwipeRevealLayout, so its own methods are reachable without a cast; a view with
      // this ID of another class fails on assignment with ClassCastException.
      SwipeRevealLayout mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = rootView.findViewById(id);
      if (titleContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ManageProfilePagesQuestionRowBinding((LinearLayout) rootView, deleteButton, dragger,
          mainContent, title, titleContainer);
    }
    // The numeric ID is turned into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
