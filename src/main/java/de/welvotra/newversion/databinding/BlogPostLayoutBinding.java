/*
 * Binds the blog_post_layout resource, a CoordinatorLayout root with an app bar, a collapsing
 * toolbar, an image, a label, a recycler view and a toolbar. inflate creates the tree, and bind
 * looks up six children by ID and takes mainContent from the root itself. All seven fields are
 * final and non-null. Any missing child makes bind throw, naming the first absent ID in lookup
 * order.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.welvotra.newversion.R;

/**
 * bind builds an instance only after all six lookups succeed, so every public field is non-null.
 */
public final class BlogPostLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  /**
   * Refers to the same object as the private root, so layout changes through either reference
   * affect one view.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind with all arguments already checked.
   */
  private BlogPostLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView image, @NonNull TextView label, @NonNull CoordinatorLayout mainContent,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.image = image;
    this.label = label;
    this.mainContent = mainContent;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogPostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogPostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only provides layout params; attaching happens next, and
    // requires a non-null parent when requested.
    View root = inflater.inflate(R.layout.blog_post_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the six children in order, stopping at the first one missing; the seventh field needs
   * no lookup.
   */
  @NonNull
  public static BlogPostLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being searched, so the error names the one not found.
    int id;
    missingId: {
      id = de.abihome.abihome.R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(de.abihome.abihome.R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(R.id.collapsingToolbar);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.image;
      ImageView image = rootView.findViewById(de.abihome.abihome.R.id.image);
      if (image == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.label;
      TextView label = rootView.findViewById(de.abihome.abihome.R.id.label);
      if (label == null) {
        break missingId;
      }

      // The root view itself is the main content container.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      // mainContent needs no lookup, so id is set again only here; a missing recycler view is
      // therefore reported under its own ID, not the label's.
      id = de.abihome.abihome.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(de.abihome.abihome.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(de.abihome.abihome.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as mainContent; the cast
      // throws ClassCastException unless the root is a CoordinatorLayout.
      return new BlogPostLayoutBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbar, image, label, mainContent, recyclerView, toolbar);
    }
    // Converts the recorded ID to its resource entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
