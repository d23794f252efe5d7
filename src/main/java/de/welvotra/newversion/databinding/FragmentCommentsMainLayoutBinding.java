/*
 * Binds a screen layout whose ConstraintLayout root holds a nested ConstraintLayout field named
 * commentsForMeButton, a title, a description, an icon and a RecyclerView of users. Both inflate
 * overloads end in bind, which resolves the five children in a fixed order and throws naming the
 * first ID not found. Callers therefore receive either a fully populated binding or an exception.
 * getRoot returns the outer ConstraintLayout, which is a different view from the nested one held
 * in commentsForMeButton.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class FragmentCommentsMainLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, so the view with this ID must be a ConstraintLayout or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout commentsForMeButton;

  @NonNull
  public final TextView commentsForMeDescription;

  @NonNull
  public final ImageView commentsForMeIcon;

  @NonNull
  public final TextView commentsForMeTitle;

  @NonNull
  public final RecyclerView usersList;

  /**
   * Called only from bind once every lookup returned a view.
   */
  private FragmentCommentsMainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commentsForMeButton, @NonNull TextView commentsForMeDescription,
      @NonNull ImageView commentsForMeIcon, @NonNull TextView commentsForMeTitle,
      @NonNull RecyclerView usersList) {
    this.rootView = rootView;
    this.commentsForMeButton = commentsForMeButton;
    this.commentsForMeDescription = commentsForMeDescription;
    this.commentsForMeIcon = commentsForMeIcon;
    this.commentsForMeTitle = commentsForMeTitle;
    this.usersList = usersList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentsMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentsMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached but with parent layout params; attaching is left to the addView below so
    // bind receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_comments_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentsMainLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Lookups stop at the first null: with commentsForMeButton missing, none of the later IDs are
    // tried and the message names that one.
    missingId: {
      id = de.abihome.abihome.R.id.commentsForMeButton;
      ConstraintLayout commentsForMeButton = rootView.findViewById(id);
      if (commentsForMeButton == null) {
        break missingId;
      }

      id = R.id.commentsForMeDescription;
      TextView commentsForMeDescription = rootView.findViewById(id);
      if (commentsForMeDescription == null) {
        break missingId;
      }

      id = R.id.commentsForMeIcon;
      ImageView commentsForMeIcon = rootView.findViewById(id);
      if (commentsForMeIcon == null) {
        break missingId;
      }

      id = R.id.commentsForMeTitle;
      TextView commentsForMeTitle = rootView.findViewById(id);
      if (commentsForMeTitle == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.usersList;
      RecyclerView usersList = rootView.findViewById(id);
      if (usersList == null) {
        break missingId;
      }

      // The outer root must be a ConstraintLayout; any other type throws ClassCastException.
      return new FragmentCommentsMainLayoutBinding((ConstraintLayout) rootView, commentsForMeButton,
          commentsForMeDescription, commentsForMeIcon, commentsForMeTitle, usersList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
