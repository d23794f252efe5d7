package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

/**
 * The type Feed card ad binding.
 */
public final class FeedCardAdBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The Icon.
   */
  @NonNull
  public final ImageView icon;

  /**
   * The Image.
   */
  @NonNull
  public final ImageView image;

  /**
   * The Progress.
   */
  @NonNull
  public final ProgressBar progress;

  /**
   * The Title.
   */
  @NonNull
  public final TextView title;

  private FeedCardAdBinding(@NonNull final CardView rootView, @NonNull final ImageView icon,
      @NonNull final ImageView image, @NonNull final ProgressBar progress, @NonNull final TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.image = image;
    this.progress = progress;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return this.rootView;
  }

  /**
   * Inflate feed card ad binding.
   *
   * @param inflater the inflater
   * @return the feed card ad binding
   */
  @NonNull
  public static FeedCardAdBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate feed card ad binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the feed card ad binding
   */
  @NonNull
  public static FeedCardAdBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated against parent without attaching, so the root gets parent's layout params and is
    // added at most once, below. attachToParent true with a null parent throws
    // NullPointerException.
    final var root = inflater.inflate(R.layout.feed_card_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  /**
   * Bind feed card ad binding.
   *
   * @param rootView the root view
   * @return the feed card ad binding
   */
  @NonNull
  public static FeedCardAdBinding bind(@NonNull final View rootView) {
    var id = R.id.icon;
    // Each lookup first stores its ID in id. A break at any step leaves id naming that step's
    // view, and remaining views are not searched.
    missingId: {
      final var icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.image;
      final var image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.progress;
      final var progress = (ProgressBar) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      final var title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // All four views were found. The root must be a CardView or the cast throws
      // ClassCastException.
      return new FeedCardAdBinding((CardView) rootView, icon, image, progress, title);
    }

    // The resource name makes the error readable. Resolving it throws Resources.NotFoundException
    // for an ID unknown to these resources.
    final var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
