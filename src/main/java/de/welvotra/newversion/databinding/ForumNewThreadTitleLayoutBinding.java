/*
 * Gives typed access to the views of the forum_new_thread_title_layout layout: a title label, an
 * editable title field and two guidelines. inflate inflates the layout and calls bind on the
 * result. bind finds each child by id and either builds the binding or throws on the first one it
 * cannot find. It mirrors the message layout binding, with the same guideline ids.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class ForumNewThreadTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView forumThreadTitle;

  /**
   * Editable field for the thread title; the binding holds the view, not its text, so reads see
   * the current input.
   */
  @NonNull
  public final EditText forumThreadTitleValue;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  private ForumNewThreadTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView forumThreadTitle, @NonNull EditText forumThreadTitleValue,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart) {
    this.rootView = rootView;
    this.forumThreadTitle = forumThreadTitle;
    this.forumThreadTitleValue = forumThreadTitleValue;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumNewThreadTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-generated layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumNewThreadTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.forum_new_thread_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumNewThreadTitleLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id holds the current lookup's value, so on a break it names the view that was not found;
    // checks follow field order.
    missingId: {
      id = R.id.forumThreadTitle;
      TextView forumThreadTitle = (TextView) rootView.findViewById(id);
      if (forumThreadTitle == null) {
        break missingId;
      }

      // Taken from another package's R class while the label id is from the app's; only the
      // integer value matters to findViewById.
      id = de.abihome.abihome.R.id.forumThreadTitleValue;
      EditText forumThreadTitleValue = (EditText) rootView.findViewById(id);
      if (forumThreadTitleValue == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = (Guideline) rootView.findViewById(id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = (Guideline) rootView.findViewById(id);
      if (guidelineStart == null) {
        break missingId;
      }

      // All four lookups have succeeded here; the cast fails if the root element is not a
      // ConstraintLayout.
      return new ForumNewThreadTitleLayoutBinding((ConstraintLayout) rootView, forumThreadTitle,
          forumThreadTitleValue, guidelineEnd, guidelineStart);
    }
    // The integer id is expanded to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
