/*
 * Binds prom_outfit_partner_layout under a ConstraintLayout root. The bound views are a close
 * icon, a logo, background views, a NonSwipeableViewPager, a CustomPageIndicator, a next button
 * and a requestSubmitted group with its own back button, title and description. inflate creates
 * the tree and passes its root to bind, which looks up the 11 ids in a fixed order. The first id
 * that cannot be found ends binding with a NullPointerException naming it. On success every field
 * is non-null and getRoot returns the root that contains them all.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;
import de.welvotra.newversion.utils.widgets.CustomPageIndicator;
import de.welvotra.newversion.utils.widgets.NonSwipeableViewPager;

public final class PromOutfitPartnerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Typed as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View contentBackground;

  @NonNull
  public final FrameLayout contentBackgroundBottom;

  /**
   * Typed as the app's own NonSwipeableViewPager. The view with this id must be that class, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final NonSwipeableViewPager fragmentContainer;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Button nextButton;

  /**
   * Typed as the app's own CustomPageIndicator, with the same class requirement as
   * fragmentContainer.
   */
  @NonNull
  public final CustomPageIndicator pagerIndicator;

  /**
   * A ConstraintLayout group. The three requestSubmitted fields after it are searched from the
   * root, not from this group.
   */
  @NonNull
  public final ConstraintLayout requestSubmitted;

  @NonNull
  public final Button requestSubmittedBackButton;

  @NonNull
  public final TextView requestSubmittedDescription;

  @NonNull
  public final TextView requestSubmittedTitle;

  private PromOutfitPartnerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull View contentBackground, @NonNull FrameLayout contentBackgroundBottom,
      @NonNull NonSwipeableViewPager fragmentContainer, @NonNull ImageView logo,
      @NonNull Button nextButton, @NonNull CustomPageIndicator pagerIndicator,
      @NonNull ConstraintLayout requestSubmitted, @NonNull Button requestSubmittedBackButton,
      @NonNull TextView requestSubmittedDescription, @NonNull TextView requestSubmittedTitle) {
    // Private, so instances exist only after bind has checked all 11 lookups.
    this.rootView = rootView;
    this.close = close;
    this.contentBackground = contentBackground;
    this.contentBackgroundBottom = contentBackgroundBottom;
    this.fragmentContainer = fragmentContainer;
    this.logo = logo;
    this.nextButton = nextButton;
    this.pagerIndicator = pagerIndicator;
    this.requestSubmitted = requestSubmitted;
    this.requestSubmittedBackButton = requestSubmittedBackButton;
    this.requestSubmittedDescription = requestSubmittedDescription;
    this.requestSubmittedTitle = requestSubmittedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromOutfitPartnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromOutfitPartnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root for bind, while a given parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.prom_outfit_partner_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromOutfitPartnerLayoutBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the error can name the missing one.
    int id;
    // Any break skips the return below, so code after the block runs only when a view was missing.
    missingId: {
      // id is set before each lookup so a break leaves it on the first missing view. Example: if
      // close and contentBackground exist but contentBackgroundBottom does not, id is
      // R.id.contentBackgroundBottom and the remaining eight ids are not checked.
      id = R.id.close;
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.contentBackground;
      View contentBackground = rootView.findViewById(R.id.contentBackground);
      if (contentBackground == null) {
        break missingId;
      }

      id = R.id.contentBackgroundBottom;
      FrameLayout contentBackgroundBottom = rootView.findViewById(R.id.contentBackgroundBottom);
      if (contentBackgroundBottom == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      // The generic lookup casts to NonSwipeableViewPager, so a plain ViewPager with this id
      // throws ClassCastException.
      NonSwipeableViewPager fragmentContainer = rootView.findViewById(R.id.fragmentContainer);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(R.id.logo);
      if (logo == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = rootView.findViewById(R.id.nextButton);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pagerIndicator;
      CustomPageIndicator pagerIndicator = rootView.findViewById(R.id.pagerIndicator);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.requestSubmitted;
      // The cast requires a ConstraintLayout, so any other class with this id throws
      // ClassCastException.
      ConstraintLayout requestSubmitted = rootView.findViewById(R.id.requestSubmitted);
      if (requestSubmitted == null) {
        break missingId;
      }

      id = R.id.requestSubmittedBackButton;
      Button requestSubmittedBackButton = rootView.findViewById(R.id.requestSubmittedBackButton);
      if (requestSubmittedBackButton == null) {
        break missingId;
      }

      id = R.id.requestSubmittedDescription;
      TextView requestSubmittedDescription = rootView.findViewById(R.id.requestSubmittedDescription);
      if (requestSubmittedDescription == null) {
        break missingId;
      }

      id = R.id.requestSubmittedTitle;
      TextView requestSubmittedTitle = rootView.findViewById(R.id.requestSubmittedTitle);
      if (requestSubmittedTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a
      // ConstraintLayout.
      return new PromOutfitPartnerLayoutBinding((ConstraintLayout) rootView, close,
          contentBackground, contentBackgroundBottom, fragmentContainer, logo, nextButton,
          pagerIndicator, requestSubmitted, requestSubmittedBackButton, requestSubmittedDescription,
          requestSubmittedTitle);
    }
    // Builds the message from the full resource name of the first missing id, for example one
    // ending in "id/nextButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
