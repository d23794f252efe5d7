/*
 * Gives typed access to one comment row: the author name, the author's rounded photo, the comment
 * text and a divider. inflate inflates the row and passes its root to bind; bind can also wrap a
 * row that already exists. bind looks up the four children in order and stops at the first one it
 * cannot find. It throws with that view's resource name, so a returned binding has all four views
 * set.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import de.welvotra.newversion.R;

public final class ResultsProfileCommentRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final RoundedImageView authorPhoto;

  @NonNull
  public final TextView comment;

  /**
   * Typed as plain View, so bind accepts any view class found under this ID.
   */
  @NonNull
  public final View divider;

  private ResultsProfileCommentRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView author, @NonNull RoundedImageView authorPhoto, @NonNull TextView comment,
      @NonNull View divider) {
    this.rootView = rootView;
    this.author = author;
    this.authorPhoto = authorPhoto;
    this.comment = comment;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultsProfileCommentRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultsProfileCommentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below rather than by inflate, so it happens at
    // most once; a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.results_profile_comment_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultsProfileCommentRowBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search so the code after the block can report the exact view
    // that failed; only the first missing view is reported.
    missingId: {
      id = R.id.author;
      TextView author = rootView.findViewById(id);
      if (author == null) {
        break missingId;
      }

      id = R.id.authorPhoto;
      RoundedImageView authorPhoto = rootView.findViewById(id);
      if (authorPhoto == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast expects a ConstraintLayout root.
      return new ResultsProfileCommentRowBinding((ConstraintLayout) rootView, author, authorPhoto,
          comment, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
