/*
 * Wraps a list-row layout whose root is a SwipeRevealLayout, with a name text and a delete image.
 * The delete image is presumably revealed by swiping the row. Both inflate overloads end in bind,
 * which finds the two children once and keeps them in final fields for an adapter or other caller.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import de.welvotra.newversion.R;

public final class ManageAddRankingRowBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final TextView name;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked for null.
   */
  private ManageAddRankingRowBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull ImageView deleteButton, @NonNull TextView name) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.name = name;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageAddRankingRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageAddRankingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters; the root is attached,
    // if at all, by the explicit addView call below.
    View root = inflater.inflate(R.layout.manage_add_ranking_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageAddRankingRowBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = de.abihome.abihome.R.id.deleteButton;
      ImageView deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the row's root to be a SwipeRevealLayout; any other root type throws
      // ClassCastException.
      return new ManageAddRankingRowBinding((SwipeRevealLayout) rootView, deleteButton, name);
    }
    // This line runs only after a break, so id is the ID of whichever of the two views was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
