/*
 * Binds a list row layout whose root is a SwipeRevealLayout, exposing the title, counter text and
 * icon, their wrapper, an inner container, a delete image and a guideline. The inflate methods
 * create the row detached, attach it only on request and then call bind. bind looks up each of the
 * seven children in a fixed order and throws with the resource name of the first one not found.
 * getRoot returns the swipe layout itself, so callers that need its swipe-specific methods get
 * them without a cast.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import de.welvotra.newversion.R;

/**
 * Implements ViewBinding so adapters can hold it generically and reach the row root through
 * getRoot.
 */
public final class FragmentBloopersMainRowBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView counter;

  @NonNull
  public final ImageView counterIcon;

  @NonNull
  public final LinearLayout counterWrapper;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final TextView title;

  private FragmentBloopersMainRowBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull Guideline centerGuideline, @NonNull FrameLayout container,
      @NonNull TextView counter, @NonNull ImageView counterIcon,
      @NonNull LinearLayout counterWrapper, @NonNull ImageView deleteButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.centerGuideline = centerGuideline;
    this.container = container;
    this.counter = counter;
    this.counterIcon = counterIcon;
    this.counterWrapper = counterWrapper;
    this.deleteButton = deleteButton;
    this.title = title;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloopersMainRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloopersMainRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while the parent still shapes layout params; the
    // optional addView below does the attaching, so the returned root is always the row.
    View root = inflater.inflate(R.layout.fragment_bloopers_main_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloopersMainRowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Lookups run in declaration order, and each failure exits the block with id set to the ID
    // that failed, so only the first missing view is reported even if several are absent.
    missingId: {
      id = R.id.centerGuideline;
      Guideline centerGuideline = rootView.findViewById(id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.counter;
      TextView counter = rootView.findViewById(id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.counterIcon;
      ImageView counterIcon = rootView.findViewById(id);
      if (counterIcon == null) {
        break missingId;
      }

      id = R.id.counterWrapper;
      LinearLayout counterWrapper = rootView.findViewById(id);
      if (counterWrapper == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.deleteButton;
      ImageView deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      // findViewById compares only the integer ID, so the class that declares the constant does
      // not change which child is matched.
      id = androidx.media.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a SwipeRevealLayout; another root type throws
      // ClassCastException rather than the missing-view exception.
      return new FragmentBloopersMainRowBinding((SwipeRevealLayout) rootView, centerGuideline,
          container, counter, counterIcon, counterWrapper, deleteButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
