/*
 * Gives typed access to the views of the forum_new_thread_message_layout layout: a title text, an
 * editable message field and two guidelines. Either inflate overload inflates the layout and sends
 * the root to bind. bind looks up the four children in order and returns a binding only when all
 * of them are present. Otherwise it throws with the resource name of the first missing id.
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

public final class ForumNewThreadMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView forumThreadMessageTitle;

  /**
   * An EditText, so callers read the typed message from this field; the binding keeps no copy of
   * the text.
   */
  @NonNull
  public final EditText forumThreadMessageValue;

  /**
   * Required by bind even though it draws nothing, so removing it from the layout breaks binding.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  private ForumNewThreadMessageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView forumThreadMessageTitle, @NonNull EditText forumThreadMessageValue,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart) {
    this.rootView = rootView;
    this.forumThreadMessageTitle = forumThreadMessageTitle;
    this.forumThreadMessageValue = forumThreadMessageValue;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForumNewThreadMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is not attached and gets no parent-generated layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumNewThreadMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView call below rather than by the inflater, so a null
    // parent with true fails there.
    View root = inflater.inflate(R.layout.forum_new_thread_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumNewThreadMessageLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so with both the title and a guideline missing the message names
    // the title.
    missingId: {
      id = R.id.forumThreadMessageTitle;
      TextView forumThreadMessageTitle = (TextView) rootView.findViewById(id);
      if (forumThreadMessageTitle == null) {
        break missingId;
      }

      // This id comes from another package's R class while the title id is from the app's;
      // findViewById only compares the integer.
      id = de.abihome.abihome.R.id.forumThreadMessageValue;
      EditText forumThreadMessageValue = (EditText) rootView.findViewById(id);
      if (forumThreadMessageValue == null) {
        break missingId;
      }

      // guideline_end and guideline_start are the same id names used by the feed card top layout;
      // ids only need to be unique within one view tree.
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

      // The cast requires a ConstraintLayout root element, otherwise ClassCastException.
      return new ForumNewThreadMessageLayoutBinding((ConstraintLayout) rootView,
          forumThreadMessageTitle, forumThreadMessageValue, guidelineEnd, guidelineStart);
    }
    // getResourceName maps the integer id to package:type/name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
