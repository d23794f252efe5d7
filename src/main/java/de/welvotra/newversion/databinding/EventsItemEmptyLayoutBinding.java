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
 * The type Events item empty layout binding.
 */
public final class EventsItemEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The Title.
   */
  @NonNull
  public final TextView title;

  private EventsItemEmptyLayoutBinding(@NonNull final TextView rootView, @NonNull final TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return this.rootView;
  }

  /**
   * Inflate events item empty layout binding.
   *
   * @param inflater the inflater
   * @return the events item empty layout binding
   */
  @NonNull
  public static EventsItemEmptyLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate events item empty layout binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the events item empty layout binding
   */
  @NonNull
  public static EventsItemEmptyLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates with parent only for layout params and attaches by hand when asked. attachToParent
    // true needs a non-null parent.
    final var root = inflater.inflate(R.layout.events_item_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind events item empty layout binding.
   *
   * @param rootView the root view
   * @return the events item empty layout binding
   */
  @NonNull
  public static EventsItemEmptyLayoutBinding bind(@NonNull final View rootView) {
    // An explicit null check, so a null root fails with the argument's name before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout is a single TextView, so title and the root are the same object. A root of
    // another type throws ClassCastException.
    final var title = (TextView) rootView;

    return new EventsItemEmptyLayoutBinding((TextView) rootView, title);
  }
}
