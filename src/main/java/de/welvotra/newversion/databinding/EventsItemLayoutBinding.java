package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

/**
 * The type Events item layout binding.
 */
public final class EventsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Arrow.
   */
  @NonNull
  public final ImageView arrow;

  /**
   * The Icon.
   */
  @NonNull
  public final ImageView icon;

  /**
   * The Info.
   */
  @NonNull
  public final TextView info;

  /**
   * The Title.
   */
  @NonNull
  public final TextView title;

  private EventsItemLayoutBinding(@NonNull final ConstraintLayout rootView, @NonNull final ImageView arrow,
      @NonNull final ImageView icon, @NonNull final TextView info, @NonNull final TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.icon = icon;
    this.info = info;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  /**
   * Inflate events item layout binding.
   *
   * @param inflater the inflater
   * @return the events item layout binding
   */
  @NonNull
  public static EventsItemLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate events item layout binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the events item layout binding
   */
  @NonNull
  public static EventsItemLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent only supplies layout params to the inflated root. The optional add below happens
    // once, and needs a non-null parent when attachToParent is true.
    final var root = inflater.inflate(R.layout.events_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  /**
   * Bind events item layout binding.
   *
   * @param rootView the root view
   * @return the events item layout binding
   */
  @NonNull
  public static EventsItemLayoutBinding bind(@NonNull final View rootView) {
    var id = R.id.arrow;
    // The four lookups run in order and stop at the first miss. id is always set before its
    // lookup, so the error names the view that was missing.
    missingId: {
      final var arrow = (ImageView) rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.icon;
      final var icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.info;
      final var info = (TextView) rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      final var title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after every child is found, and must be a ConstraintLayout.
      return new EventsItemLayoutBinding((ConstraintLayout) rootView, arrow, icon, info, title);
    }

    // Turns the numeric ID into its resource name for the message. An unknown ID throws
    // Resources.NotFoundException instead.
    final var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
