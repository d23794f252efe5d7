/*
 * Wraps the inflated blog_post_text layout, whose root is itself a TextView, so the binding holds
 * no child views. Both inflate overloads lead into bind, which rejects a null root and casts it.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class BlogPostTextBinding implements ViewBinding {
  private final TextView rootView;

  private BlogPostTextBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static BlogPostTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BlogPostTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the view; it is added by hand below, so passing true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.blog_post_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BlogPostTextBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    return new BlogPostTextBinding((TextView) rootView);
  }
}
