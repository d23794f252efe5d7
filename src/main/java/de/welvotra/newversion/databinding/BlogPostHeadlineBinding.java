/*
 * Wraps the blog_post_headline layout, whose root is a TextView and the only view bound. bind
 * performs no child lookups.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

/**
 * Only the root is held; callers reach the text through getRoot.
 */
public final class BlogPostHeadlineBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private BlogPostHeadlineBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogPostHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogPostHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached for parent layout params; attachToParent needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.blog_post_headline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogPostHeadlineBinding bind(@NonNull View rootView) {
    // The argument check is the only failure besides the cast; a null root throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the root to be a TextView; another type throws ClassCastException.
    return new BlogPostHeadlineBinding((TextView) rootView);
  }
}
