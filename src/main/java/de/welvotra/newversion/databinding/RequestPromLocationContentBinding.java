/*
 * Gives typed access to the ConstraintLayout root of the request_prom_location_content layout and
 * eleven views inside it: a custom non-swipeable view pager, a custom page indicator, a next
 * button, close and logo images, two background views, a second ConstraintLayout, and a back
 * button and two text views sharing its requestSubmitted prefix. The one-argument inflate
 * delegates with no parent; the three-argument form inflates unattached, adds the root to parent
 * only on request, and binds. bind resolves the eleven IDs in a fixed order, throwing at the first
 * absent one, and casts the root before building the binding.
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

public final class RequestPromLocationContentBinding implements ViewBinding {
  /**
   * The outer layout; distinct from requestSubmitted, which is a second ConstraintLayout found by
   * ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Declared as plain View, so any view type with this ID satisfies the lookup.
   */
  @NonNull
  public final View contentBackground;

  @NonNull
  public final FrameLayout contentBackgroundBottom;

  @NonNull
  public final NonSwipeableViewPager fragmentContainer;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final CustomPageIndicator pagerIndicator;

  @NonNull
  public final ConstraintLayout requestSubmitted;

  @NonNull
  public final Button requestSubmittedBackButton;

  @NonNull
  public final TextView requestSubmittedDescription;

  @NonNull
  public final TextView requestSubmittedTitle;

  /**
   * Private; only bind calls it, after all eleven lookups have succeeded.
   */
  private RequestPromLocationContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull View contentBackground,
      @NonNull FrameLayout contentBackgroundBottom,
      @NonNull NonSwipeableViewPager fragmentContainer, @NonNull ImageView logo,
      @NonNull Button nextButton, @NonNull CustomPageIndicator pagerIndicator,
      @NonNull ConstraintLayout requestSubmitted, @NonNull Button requestSubmittedBackButton,
      @NonNull TextView requestSubmittedDescription, @NonNull TextView requestSubmittedTitle) {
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
  public static RequestPromLocationContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root sits in no hierarchy
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestPromLocationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent is used only for layout params, and
    // addView below attaches when asked.
    View root = inflater.inflate(R.layout.request_prom_location_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestPromLocationContentBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id is overwritten before each lookup, so a break leaves it naming the failed one; e.g. if
    // nextButton is absent, id equals R.id.nextButton and the five lookups after it are skipped.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.contentBackground;
      View contentBackground = rootView.findViewById(id);
      if (contentBackground == null) {
        break missingId;
      }

      id = R.id.contentBackgroundBottom;
      FrameLayout contentBackgroundBottom = rootView.findViewById(id);
      if (contentBackgroundBottom == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      NonSwipeableViewPager fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pagerIndicator;
      CustomPageIndicator pagerIndicator = rootView.findViewById(id);
      if (pagerIndicator == null) {
        break missingId;
      }

      // Searched from the outer root, so these last four are found wherever they sit among its
      // descendants.
      id = R.id.requestSubmitted;
      ConstraintLayout requestSubmitted = rootView.findViewById(id);
      if (requestSubmitted == null) {
        break missingId;
      }

      id = R.id.requestSubmittedBackButton;
      Button requestSubmittedBackButton = rootView.findViewById(id);
      if (requestSubmittedBackButton == null) {
        break missingId;
      }

      id = R.id.requestSubmittedDescription;
      TextView requestSubmittedDescription = rootView.findViewById(id);
      if (requestSubmittedDescription == null) {
        break missingId;
      }

      id = R.id.requestSubmittedTitle;
      TextView requestSubmittedTitle = rootView.findViewById(id);
      if (requestSubmittedTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after every
      // lookup succeeded.
      return new RequestPromLocationContentBinding((ConstraintLayout) rootView, close,
          contentBackground, contentBackgroundBottom, fragmentContainer, logo, nextButton,
          pagerIndicator, requestSubmitted, requestSubmittedBackButton, requestSubmittedDescription,
          requestSubmittedTitle);
    }
    // Only reachable by a break, so id is the missing view's ID when its resource name is fetched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
