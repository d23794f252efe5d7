/*
 * Binds the manage_add_textile_layout resource to a holder with a ConstraintLayout root, an
 * AppBarLayout, a RecyclerView, the project's CustomSearchBar and an androidx Toolbar. inflate
 * creates the tree and calls bind, which resolves the four ids in order and builds the holder only
 * if all are present, throwing otherwise.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import de.welvotra.newversion.R;
import de.welvotra.newversion.utils.widgets.CustomSearchBar;

public final class ManageAddTextileLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView clothingContainer;

  @NonNull
  public final CustomSearchBar searchBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after its null checks, so every field of an instance refers to a found
   * view.
   */
  private ManageAddTextileLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView clothingContainer,
      @NonNull CustomSearchBar searchBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clothingContainer = clothingContainer;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageAddTextileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageAddTextileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value the layout root; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.manage_add_textile_layout, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageAddTextileLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = de.abihome.abihome.R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.clothingContainer;
      RecyclerView clothingContainer = rootView.findViewById(id);
      if (clothingContainer == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.searchBar;
      // The CustomSearchBar type is enforced by the implicit cast on assignment: a different view
      // with this id throws ClassCastException rather than reaching the null check.
      CustomSearchBar searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast.
      return new ManageAddTextileLayoutBinding((ConstraintLayout) rootView, appBarLayout,
          clothingContainer, searchBar, toolbar);
    }
    // The message carries the resource name. For example, if only the toolbar is absent, the
    // earlier three checks pass and the toolbar id's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
