/*
 * Binds the blog_post_quote layout, a LinearLayout root holding one required quote text view.
 * inflate creates the view and bind finds the quote, throwing if it is absent.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

/**
 * The quote field is non-null in every instance, because bind constructs only after finding it.
 */
public final class BlogPostQuoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView quote;

  private BlogPostQuoteBinding(@NonNull LinearLayout rootView, @NonNull TextView quote) {
    this.rootView = rootView;
    this.quote = quote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogPostQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogPostQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes the layout params; attachToParent then adds
    // the view, and needs a non-null parent.
    View root = inflater.inflate(R.layout.blog_post_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogPostQuoteBinding bind(@NonNull View rootView) {
    // A single lookup: the labelled block either returns a binding or falls through to the error
    // naming the quote ID.
    int id;
    missingId: {
      id = R.id.quote;
      TextView quote = rootView.findViewById(R.id.quote);
      if (quote == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new BlogPostQuoteBinding((LinearLayout) rootView, quote);
    }
    // Resolves the missing ID to its resource entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
