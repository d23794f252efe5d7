/*
 * Binds a swipeable list row whose SwipeRevealLayout root holds a container, a delete image and a
 * title text view. bind looks up these three in order, throws with the resource name of the first
 * absent one and otherwise builds the binding. The inflate methods inflate detached, optionally
 * attach and then call bind.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import de.welvotra.newversion.R;

public final class FragmentCommentsListRowBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final TextView title;

  /**
   * Private so instances come only from bind with all three views resolved.
   */
  private FragmentCommentsListRowBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView deleteButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.deleteButton = deleteButton;
    this.title = title;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentsListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentsListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching happens on the next lines so the root
    // handed to bind is the row.
    View root = inflater.inflate(R.layout.fragment_comments_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentsListRowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The labeled block acts as a shared exit: any failed lookup breaks here with id still holding
    // the failing ID.
    missingId: {
      id = de.abihome.abihome.R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.deleteButton;
      ImageView deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a SwipeRevealLayout or the cast throws ClassCastException.
      return new FragmentCommentsListRowBinding((SwipeRevealLayout) rootView, container,
          deleteButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
