/*
 * Gives typed access to the nine views of the sponsors_layout screen: a CoordinatorLayout root
 * holding an app bar, a collapsing toolbar, header text lines, a banner and a RecyclerView.
 * Callers inflate through either inflate method, or pass an existing tree to bind. bind looks up
 * each child by id, then builds the binding through the private constructor. A single missing
 * child aborts the whole bind with an exception, so a half-filled binding never exists. The fields
 * are final and public, and the root is reached through getRoot.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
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

public final class SponsorsLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RecyclerView container;

  @NonNull
  public final TextView firstLine;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final TextView secondLine;

  @NonNull
  public final Space space;

  @NonNull
  public final LinearLayout sponsorFundmateBanner;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this constructor, after every view has been found, so no field is ever null.
   */
  private SponsorsLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull RecyclerView container, @NonNull TextView firstLine,
      @NonNull LinearLayout headerContainer, @NonNull TextView secondLine, @NonNull Space space,
      @NonNull LinearLayout sponsorFundmateBanner, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.container = container;
    this.firstLine = firstLine;
    this.headerContainer = headerContainer;
    this.secondLine = secondLine;
    this.space = space;
    this.sponsorFundmateBanner = sponsorFundmateBanner;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SponsorsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the case without a parent: the tree is built detached, and root layout
    // attributes that need a parent's LayoutParams are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SponsorsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to create matching
    // LayoutParams. Attaching happens through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sponsors_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SponsorsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before calling findViewById, so after any break, id names the view
    // that failed. For example, if the toolbar is absent, id holds the toolbar id when control
    // reaches the throw.
    missingId: {
      id = de.abihome.abihome.R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(de.abihome.abihome.R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(R.id.collapsing_toolbar);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.container;
      RecyclerView container = rootView.findViewById(de.abihome.abihome.R.id.container);
      if (container == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.firstLine;
      TextView firstLine = rootView.findViewById(de.abihome.abihome.R.id.firstLine);
      if (firstLine == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.headerContainer;
      LinearLayout headerContainer = rootView.findViewById(de.abihome.abihome.R.id.headerContainer);
      if (headerContainer == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.secondLine;
      TextView secondLine = rootView.findViewById(de.abihome.abihome.R.id.secondLine);
      if (secondLine == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.space;
      Space space = rootView.findViewById(de.abihome.abihome.R.id.space);
      if (space == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.sponsorFundmateBanner;
      LinearLayout sponsorFundmateBanner = rootView.findViewById(de.abihome.abihome.R.id.sponsorFundmateBanner);
      if (sponsorFundmateBanner == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(de.abihome.abihome.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // All nine children were found. The cast requires the given root to be a CoordinatorLayout,
      // or a ClassCastException follows.
      return new SponsorsLayoutBinding((CoordinatorLayout) rootView, appBarLayout, collapsingToolbar,
          container, firstLine, headerContainer, secondLine, space, sponsorFundmateBanner, toolbar);
    }
    // getResourceName turns the int id into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
