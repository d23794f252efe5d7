/*
 * Binds the fragment_results_layout layout, a ScrollView whose eighteen required views make up a
 * results screen: six CommonBulletListItem entries, two stat cards each with a container,
 * description, icon and value, a ViewPager and a FrameLayout container, a list header and a middle
 * guideline. Both inflate overloads inflate, optionally attach, and hand the root to bind. bind
 * resolves every id in a fixed order and either returns a complete binding or throws, naming the
 * first missing id. The public final fields let the caller fill each entry and card without
 * further lookups.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import de.welvotra.newversion.R;
import de.welvotra.newversion.utils.widgets.CommonBulletListItem;

public final class FragmentResultsLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The view under each CommonBulletListItem id must be that class or a subclass; otherwise the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CommonBulletListItem abiMottoSurvey;

  @NonNull
  public final CommonBulletListItem bloopers;

  /**
   * A Guideline is a ConstraintLayout helper that draws nothing, yet bind still requires it, so
   * removing it from the layout makes binding fail.
   */
  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final TextView listHeader;

  /**
   * The other-stats and photos-stats groups mirror each other: a CardView container plus
   * description, icon and value views, bound in that order for each group.
   */
  @NonNull
  public final CardView otherStatsContainer;

  @NonNull
  public final TextView otherStatsDescription;

  @NonNull
  public final ImageView otherStatsIcon;

  @NonNull
  public final TextView otherStatsValue;

  @NonNull
  public final CardView photosStatsContainer;

  @NonNull
  public final TextView photosStatsDescription;

  @NonNull
  public final ImageView photosStatsIcon;

  @NonNull
  public final TextView photosStatsValue;

  @NonNull
  public final CommonBulletListItem profilePages;

  /**
   * The pager is bound bare; no adapter is attached here, so it shows pages only after the caller
   * sets one.
   */
  @NonNull
  public final ViewPager progressStatsPager;

  @NonNull
  public final FrameLayout progressStatsPagerContainer;

  @NonNull
  public final CommonBulletListItem rankingsAndSurveys;

  @NonNull
  public final CommonBulletListItem shirtsOrders;

  @NonNull
  public final CommonBulletListItem teacherGreetings;

  /**
   * Nineteen parameters including the root, several sharing a type, so the order must match the
   * call in bind exactly; a mismatch between same-typed arguments would compile but point fields
   * at the wrong views.
   */
  private FragmentResultsLayoutBinding(@NonNull ScrollView rootView,
      @NonNull CommonBulletListItem abiMottoSurvey, @NonNull CommonBulletListItem bloopers,
      @NonNull Guideline guidelineMiddle, @NonNull TextView listHeader,
      @NonNull CardView otherStatsContainer, @NonNull TextView otherStatsDescription,
      @NonNull ImageView otherStatsIcon, @NonNull TextView otherStatsValue,
      @NonNull CardView photosStatsContainer, @NonNull TextView photosStatsDescription,
      @NonNull ImageView photosStatsIcon, @NonNull TextView photosStatsValue,
      @NonNull CommonBulletListItem profilePages, @NonNull ViewPager progressStatsPager,
      @NonNull FrameLayout progressStatsPagerContainer,
      @NonNull CommonBulletListItem rankingsAndSurveys, @NonNull CommonBulletListItem shirtsOrders,
      @NonNull CommonBulletListItem teacherGreetings) {
    this.rootView = rootView;
    this.abiMottoSurvey = abiMottoSurvey;
    this.bloopers = bloopers;
    this.guidelineMiddle = guidelineMiddle;
    this.listHeader = listHeader;
    this.otherStatsContainer = otherStatsContainer;
    this.otherStatsDescription = otherStatsDescription;
    this.otherStatsIcon = otherStatsIcon;
    this.otherStatsValue = otherStatsValue;
    this.photosStatsContainer = photosStatsContainer;
    this.photosStatsDescription = photosStatsDescription;
    this.photosStatsIcon = photosStatsIcon;
    this.photosStatsValue = photosStatsValue;
    this.profilePages = profilePages;
    this.progressStatsPager = progressStatsPager;
    this.progressStatsPagerContainer = progressStatsPagerContainer;
    this.rankingsAndSurveys = rankingsAndSurveys;
    this.shirtsOrders = shirtsOrders;
    this.teacherGreetings = teacherGreetings;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so it is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; the add happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_results_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultsLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, from abiMottoSurvey to teacherGreetings, and the first null
    // stops the search; a layout missing both bloopers and listHeader reports only bloopers.
    missingId: {
      id = de.abihome.abihome.R.id.abiMottoSurvey;
      CommonBulletListItem abiMottoSurvey = rootView.findViewById(id);
      if (abiMottoSurvey == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.bloopers;
      CommonBulletListItem bloopers = rootView.findViewById(id);
      if (bloopers == null) {
        break missingId;
      }

      id = R.id.guideline_middle;
      Guideline guidelineMiddle = rootView.findViewById(id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.listHeader;
      TextView listHeader = rootView.findViewById(id);
      if (listHeader == null) {
        break missingId;
      }

      id = R.id.otherStatsContainer;
      CardView otherStatsContainer = rootView.findViewById(id);
      if (otherStatsContainer == null) {
        break missingId;
      }

      id = R.id.otherStatsDescription;
      TextView otherStatsDescription = rootView.findViewById(id);
      if (otherStatsDescription == null) {
        break missingId;
      }

      id = R.id.otherStatsIcon;
      ImageView otherStatsIcon = rootView.findViewById(id);
      if (otherStatsIcon == null) {
        break missingId;
      }

      id = R.id.otherStatsValue;
      TextView otherStatsValue = rootView.findViewById(id);
      if (otherStatsValue == null) {
        break missingId;
      }

      id = R.id.photosStatsContainer;
      CardView photosStatsContainer = rootView.findViewById(id);
      if (photosStatsContainer == null) {
        break missingId;
      }

      id = R.id.photosStatsDescription;
      TextView photosStatsDescription = rootView.findViewById(id);
      if (photosStatsDescription == null) {
        break missingId;
      }

      id = R.id.photosStatsIcon;
      ImageView photosStatsIcon = rootView.findViewById(id);
      if (photosStatsIcon == null) {
        break missingId;
      }

      id = R.id.photosStatsValue;
      TextView photosStatsValue = rootView.findViewById(id);
      if (photosStatsValue == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.profilePages;
      CommonBulletListItem profilePages = rootView.findViewById(id);
      if (profilePages == null) {
        break missingId;
      }

      // The pager and its FrameLayout container are separate required ids, so losing either one
      // makes bind throw.
      id = de.abihome.abihome.R.id.progressStatsPager;
      ViewPager progressStatsPager = rootView.findViewById(id);
      if (progressStatsPager == null) {
        break missingId;
      }

      id = R.id.progressStatsPagerContainer;
      FrameLayout progressStatsPagerContainer = rootView.findViewById(id);
      if (progressStatsPagerContainer == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.rankingsAndSurveys;
      CommonBulletListItem rankingsAndSurveys = rootView.findViewById(id);
      if (rankingsAndSurveys == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.shirtsOrders;
      CommonBulletListItem shirtsOrders = rootView.findViewById(id);
      if (shirtsOrders == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.teacherGreetings;
      CommonBulletListItem teacherGreetings = rootView.findViewById(id);
      if (teacherGreetings == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; the root must be a ScrollView or
      // the cast throws ClassCastException.
      return new FragmentResultsLayoutBinding((ScrollView) rootView, abiMottoSurvey, bloopers,
          guidelineMiddle, listHeader, otherStatsContainer, otherStatsDescription, otherStatsIcon,
          otherStatsValue, photosStatsContainer, photosStatsDescription, photosStatsIcon,
          photosStatsValue, profilePages, progressStatsPager, progressStatsPagerContainer,
          rankingsAndSurveys, shirtsOrders, teacherGreetings);
    }
    // id still holds the id of the failing lookup, which getResourceName converts to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
