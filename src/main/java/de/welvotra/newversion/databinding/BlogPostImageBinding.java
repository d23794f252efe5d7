/*
 * Wraps the blog_post_image layout, whose root is a RoundedImageView and the only view bound. bind
 * performs no child lookups.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import de.welvotra.newversion.R;

/**
 * Holds the root alone; there are no children to resolve.
 */
public final class BlogPostImageBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  private BlogPostImageBinding(@NonNull RoundedImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogPostImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogPostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent supplies layout params only; adding to the parent is
    // done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.blog_post_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogPostImageBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView before the cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Requires the layout root to be a RoundedImageView; any other view type throws
    // ClassCastException.
    return new BlogPostImageBinding((RoundedImageView) rootView);
  }
}
