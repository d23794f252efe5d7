/*
 * Wraps one inflated screen layout whose root is a CoordinatorLayout and exposes its ten required
 * child views as public final fields. Callers get an instance only through the static inflate or
 * bind methods. inflate creates the view tree and hands it to bind. bind looks up each child by
 * ID, throws a NullPointerException naming the first absent ID, and otherwise passes every view to
 * the private constructor. The instance holds no other state.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.welvotra.newversion.R;

public final class PromOutfitsBuyLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the ViewBinding contract returns the exact root
   * type that was bound.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final Button discountCardAction;

  @NonNull
  public final TextView discountCardCode;

  @NonNull
  public final TextView discountCardTitle;

  @NonNull
  public final ConstraintLayout discountCardWrapper;

  @NonNull
  public final Button discoverMore;

  @NonNull
  public final RecyclerView outfitsList;

  @NonNull
  public final Toolbar toolbar;

  private PromOutfitsBuyLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView bottomImage,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull Button discountCardAction,
      @NonNull TextView discountCardCode, @NonNull TextView discountCardTitle,
      @NonNull ConstraintLayout discountCardWrapper, @NonNull Button discoverMore,
      @NonNull RecyclerView outfitsList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomImage = bottomImage;
    this.collapsingToolbar = collapsingToolbar;
    this.discountCardAction = discountCardAction;
    this.discountCardCode = discountCardCode;
    this.discountCardTitle = discountCardTitle;
    this.discountCardWrapper = discountCardWrapper;
    this.discoverMore = discoverMore;
    this.outfitsList = outfitsList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromOutfitsBuyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container, and the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromOutfitsBuyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below, so the parent here only
    // supplies layout parameters. When attachToParent is true, the parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.prom_outfits_buy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromOutfitsBuyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The ID is stored before each lookup so that, when a view is absent, the value reported
      // after the block belongs to that view. For example, if the app bar is found but bottomImage
      // is not, id holds R.id.bottomImage at the break.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomImage;
      ImageView bottomImage = rootView.findViewById(R.id.bottomImage);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(R.id.collapsing_toolbar);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.discountCardAction;
      Button discountCardAction = rootView.findViewById(R.id.discountCardAction);
      if (discountCardAction == null) {
        break missingId;
      }

      id = R.id.discountCardCode;
      TextView discountCardCode = rootView.findViewById(R.id.discountCardCode);
      if (discountCardCode == null) {
        break missingId;
      }

      id = R.id.discountCardTitle;
      TextView discountCardTitle = rootView.findViewById(R.id.discountCardTitle);
      if (discountCardTitle == null) {
        break missingId;
      }

      id = R.id.discountCardWrapper;
      ConstraintLayout discountCardWrapper = rootView.findViewById(R.id.discountCardWrapper);
      if (discountCardWrapper == null) {
        break missingId;
      }

      id = R.id.discoverMore;
      Button discoverMore = rootView.findViewById(R.id.discoverMore);
      if (discoverMore == null) {
        break missingId;
      }

      id = R.id.outfitsList;
      RecyclerView outfitsList = rootView.findViewById(R.id.outfitsList);
      if (outfitsList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if the root
      // passed in is not a CoordinatorLayout.
      return new PromOutfitsBuyLayoutBinding((CoordinatorLayout) rootView, appBarLayout,
          bottomImage, collapsingToolbar, discountCardAction, discountCardCode, discountCardTitle,
          discountCardWrapper, discoverMore, outfitsList, toolbar);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
