/*
 * Binds a screen layout with a ConstraintLayout root holding an add button, a RecyclerView of
 * comments, a picture and a user text view. The inflate methods create the layout detached, attach
 * it only when asked and then hand it to bind. bind resolves all four children in order and throws
 * naming the first one missing. The picture field is typed as SquareRoundedImageView, so a view
 * with that ID of another type fails with ClassCastException at the assignment from findViewById.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.welvotra.newversion.R;
import de.welvotra.newversion.utils.widgets.SquareRoundedImageView;

public final class FragmentCommentsListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final RecyclerView commentsList;

  @NonNull
  public final SquareRoundedImageView picture;

  @NonNull
  public final TextView user;

  /**
   * Only bind reaches this constructor, so every argument has passed a null check.
   */
  private FragmentCommentsListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addButton, @NonNull RecyclerView commentsList,
      @NonNull SquareRoundedImageView picture, @NonNull TextView user) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.commentsList = commentsList;
    this.picture = picture;
    this.user = user;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached layout without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_comments_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentsListLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // If several views are missing, the error names only the first in this order, beginning with
    // addButton.
    missingId: {
      id = de.abihome.abihome.R.id.addButton;
      FloatingActionButton addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.commentsList;
      RecyclerView commentsList = rootView.findViewById(id);
      if (commentsList == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.picture;
      SquareRoundedImageView picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.user;
      TextView user = rootView.findViewById(id);
      if (user == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; otherwise ClassCastException is thrown instead
      // of the missing-view error.
      return new FragmentCommentsListLayoutBinding((ConstraintLayout) rootView, addButton,
          commentsList, picture, user);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
