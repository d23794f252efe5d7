/*
 * Binds the projects_hoodies_add_textile_layout resource: a ConstraintLayout root with an
 * AppBarLayout, a Toolbar, a CustomSearchBar and a RecyclerView. Either inflate overload ends in
 * bind, which looks up the four children in field order. bind stops at the first one it cannot
 * find and throws NullPointerException with that id's resource name. Only a complete set reaches
 * the private constructor, so all four fields are usable without null checks.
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

public final class ProjectsHoodiesAddTextileLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * appBarLayout and toolbar are bound separately and both required, even though the layout may
   * nest one in the other.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView clothingContainer;

  /**
   * A CustomSearchBar; bind keeps only the reference and does no setup of the widget.
   */
  @NonNull
  public final CustomSearchBar searchBar;

  @NonNull
  public final Toolbar toolbar;

  private ProjectsHoodiesAddTextileLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ProjectsHoodiesAddTextileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectsHoodiesAddTextileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters during inflation. The root is attached
    // by addView below when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.projects_hoodies_add_textile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectsHoodiesAddTextileLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because the lookups stop at the first miss, a layout missing both searchBar and toolbar
    // reports only the searchBar id.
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
      CustomSearchBar searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Built only after all four lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ProjectsHoodiesAddTextileLayoutBinding((ConstraintLayout) rootView, appBarLayout,
          clothingContainer, searchBar, toolbar);
    }
    // id holds the value from the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
