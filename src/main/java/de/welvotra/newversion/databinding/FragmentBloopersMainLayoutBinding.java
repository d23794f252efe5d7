/*
 * Binds a screen layout whose RelativeLayout root contains a floating add button and a
 * RecyclerView list, giving callers direct typed references to both. Inflation always goes through
 * bind, which resolves the button first and the list second and throws naming the first ID not
 * found. A returned binding therefore has both fields non-null.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.welvotra.newversion.R;

public final class FragmentBloopersMainLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final RecyclerView topicsList;

  /**
   * Only bind calls this constructor, after both lookups succeeded.
   */
  private FragmentBloopersMainLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton addButton, @NonNull RecyclerView topicsList) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.topicsList = topicsList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloopersMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloopersMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bloopers_main_layout, parent, false);
    // Attaching requires a non-null parent; passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloopersMainLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // findViewById searches the whole root subtree, so the views can sit at any depth, not only as
    // direct children.
    missingId: {
      id = de.abihome.abihome.R.id.addButton;
      FloatingActionButton addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.topicsList;
      RecyclerView topicsList = rootView.findViewById(id);
      if (topicsList == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException instead of a missing-view
      // error.
      return new FragmentBloopersMainLayoutBinding((RelativeLayout) rootView, addButton, topicsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
