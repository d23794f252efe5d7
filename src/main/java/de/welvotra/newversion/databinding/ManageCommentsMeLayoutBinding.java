package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

/**
 * A view binding for the {@code manage_comments_me_layout.xml} layout file.
 */
public final class ManageCommentsMeLayoutBinding implements ViewBinding {
  /**
   * This must be the layout root itself, not a child, for the FrameLayout cast in bind to succeed.
   */
  private final FrameLayout rootView;

  public final RecyclerView commentsList;

  private ManageCommentsMeLayoutBinding(FrameLayout rootView, RecyclerView commentsList) {
    this.rootView = rootView;
    this.commentsList = commentsList;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml node.
   */
  @NonNull
  public static ManageCommentsMeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout parameters from the XML are not applied during
    // inflation.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml node. Optionally immediately
   * attach the inflated hierarchy to the given {@code parent}.
   */
  @NonNull
  public static ManageCommentsMeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.manage_comments_me_layout, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind an existing view hierarchy to the given {@link ManageCommentsMeLayoutBinding}.
   */
  @NonNull
  public static ManageCommentsMeLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This is the only required view, so a missing or mistyped comments_list is the only lookup
      // failure bind can report.
      id = de.abihome.abihome.R.id.comments_list;
      RecyclerView commentsList = rootView.findViewById(id);
      if (commentsList == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws a ClassCastException here, even when the list was
      // found.
      return new ManageCommentsMeLayoutBinding((FrameLayout) rootView, commentsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
