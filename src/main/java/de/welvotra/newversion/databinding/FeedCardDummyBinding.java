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
 * The type Feed card dummy binding.
 */
public final class FeedCardDummyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Title.
   */
  @NonNull
  public final TextView title;

  private FeedCardDummyBinding(@NonNull final LinearLayout rootView, @NonNull final TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  /**
   * Inflate feed card dummy binding.
   *
   * @param inflater the inflater
   * @return the feed card dummy binding
   */
  @NonNull
  public static FeedCardDummyBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate feed card dummy binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the feed card dummy binding
   */
  @NonNull
  public static FeedCardDummyBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with parent but without attaching gives the root parent's layout params. The view
    // is added below only when asked, and then parent must be non-null.
    final var root = inflater.inflate(R.layout.feed_card_dummy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  /**
   * Bind feed card dummy binding.
   *
   * @param rootView the root view
   * @return the feed card dummy binding
   */
  @NonNull
  public static FeedCardDummyBinding bind(@NonNull final View rootView) {
    final var id = androidx.media.R.id.title;
    final var title = (TextView) rootView.findViewById(id);
    // With only one view to find, a miss throws at once with that ID's resource name.
    if (title == null) {
      final var missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout. Any other root type throws ClassCastException even though
    // title was found.
    return new FeedCardDummyBinding((LinearLayout) rootView, title);
  }
}
