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

/**
 * The type Feed card blog binding.
 */
public final class FeedCardBlogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Content.
   */
  @NonNull
  public final TextView content;

  /**
   * The Label.
   */
  @NonNull
  public final TextView label;

  /**
   * The Picture.
   */
  @NonNull
  public final RoundedImageView picture;

  /**
   * The Title.
   */
  @NonNull
  public final TextView title;

  private FeedCardBlogBinding(@NonNull final ConstraintLayout rootView, @NonNull final TextView content,
      @NonNull final TextView label, @NonNull final RoundedImageView picture, @NonNull final TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.label = label;
    this.picture = picture;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  /**
   * Inflate feed card blog binding.
   *
   * @param inflater the inflater
   * @return the feed card blog binding
   */
  @NonNull
  public static FeedCardBlogBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate feed card blog binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the feed card blog binding
   */
  @NonNull
  public static FeedCardBlogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent supplies only layout params. Attaching is done separately below and needs a non-null
    // parent when attachToParent is true.
    final var root = inflater.inflate(R.layout.feed_card_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  /**
   * Bind feed card blog binding.
   *
   * @param rootView the root view
   * @return the feed card blog binding
   */
  @NonNull
  public static FeedCardBlogBinding bind(@NonNull final View rootView) {
    var id = R.id.content;
    // Views are looked up in the order content, label, picture, title. id holds the current ID, so
    // the first missing view is the one reported.
    missingId: {
      final var content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.label;
      final var label = (TextView) rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.picture;
      // The found view must be a RoundedImageView, otherwise this cast throws ClassCastException.
      final var picture = (RoundedImageView) rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      final var title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must be a ConstraintLayout.
      return new FeedCardBlogBinding((ConstraintLayout) rootView, content, label, picture, title);
    }

    // getResourceName throws Resources.NotFoundException if the ID cannot be resolved, replacing
    // the missing-view error.
    final var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
