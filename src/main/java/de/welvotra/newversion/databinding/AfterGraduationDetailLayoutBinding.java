/*
 * Holds typed references to the twenty-one views of the detail layout, with a CoordinatorLayout as
 * root. Inflation hands the root to bind, which looks up each view by resource ID in a fixed order
 * and builds the binding only once all are found. The first lookup that returns null stops the
 * search and becomes a NullPointerException naming that resource. All fields are final and set
 * once in the private constructor, so a binding never changes which views it points to.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import de.welvotra.newversion.R;

public final class AfterGraduationDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView companyImage;

  /**
   * Declared as plain View, so a view of any type with this ID satisfies bind.
   */
  @NonNull
  public final View companyImageMask;

  /**
   * The collapsed and expanded logos and names are separate views, and bind requires every one of
   * them to exist in the inflated tree.
   */
  @NonNull
  public final RoundedImageView companyLogoCollapsed;

  @NonNull
  public final RoundedImageView companyLogoExpanded;

  @NonNull
  public final TextView companyNameCollapsed;

  @NonNull
  public final TextView companyNameExpanded;

  @NonNull
  public final TextView companyTitle;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView contactCall;

  /**
   * Also a plain View, so only its presence under the ID matters to bind.
   */
  @NonNull
  public final View contactDivider;

  @NonNull
  public final TextView contactEmail;

  @NonNull
  public final LinearLayout contactsContainer;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView link;

  @NonNull
  public final LinearLayout linksContainer;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final TextView recruitmentCategory;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Button seeMore;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
   */
  private AfterGraduationDetailLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView companyImage,
      @NonNull View companyImageMask, @NonNull RoundedImageView companyLogoCollapsed,
      @NonNull RoundedImageView companyLogoExpanded, @NonNull TextView companyNameCollapsed,
      @NonNull TextView companyNameExpanded, @NonNull TextView companyTitle,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView contactCall,
      @NonNull View contactDivider, @NonNull TextView contactEmail,
      @NonNull LinearLayout contactsContainer, @NonNull LinearLayout contentContainer,
      @NonNull TextView link, @NonNull LinearLayout linksContainer,
      @NonNull LinearLayout mainContainer, @NonNull TextView recruitmentCategory,
      @NonNull NestedScrollView scrollView, @NonNull Button seeMore, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.companyImage = companyImage;
    this.companyImageMask = companyImageMask;
    this.companyLogoCollapsed = companyLogoCollapsed;
    this.companyLogoExpanded = companyLogoExpanded;
    this.companyNameCollapsed = companyNameCollapsed;
    this.companyNameExpanded = companyNameExpanded;
    this.companyTitle = companyTitle;
    this.constraintLayout = constraintLayout;
    this.contactCall = contactCall;
    this.contactDivider = contactDivider;
    this.contactEmail = contactEmail;
    this.contactsContainer = contactsContainer;
    this.contentContainer = contentContainer;
    this.link = link;
    this.linksContainer = linksContainer;
    this.mainContainer = mainContainer;
    this.recruitmentCategory = recruitmentCategory;
    this.scrollView = scrollView;
    this.seeMore = seeMore;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AfterGraduationDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AfterGraduationDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so bind searches only the new tree; with attachToParent
    // set, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.after_graduation_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout. findViewById searches the view itself and its
   * descendants, so the tree must contain every ID below, and the root itself must be a
   * CoordinatorLayout.
   */
  @NonNull
  public static AfterGraduationDetailLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      // The checks run in field order, so when several views are missing, the exception names the
      // earliest one; with both the app bar and the toolbar absent, it reports the app bar.
      id = de.abihome.abihome.R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.companyImage;
      ImageView companyImage = rootView.findViewById(id);
      if (companyImage == null) {
        break missingId;
      }

      id = R.id.companyImageMask;
      View companyImageMask = rootView.findViewById(id);
      if (companyImageMask == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.companyLogoCollapsed;
      RoundedImageView companyLogoCollapsed = rootView.findViewById(id);
      if (companyLogoCollapsed == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.companyLogoExpanded;
      RoundedImageView companyLogoExpanded = rootView.findViewById(id);
      if (companyLogoExpanded == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.companyNameCollapsed;
      TextView companyNameCollapsed = rootView.findViewById(id);
      if (companyNameCollapsed == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.companyNameExpanded;
      TextView companyNameExpanded = rootView.findViewById(id);
      if (companyNameExpanded == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.companyTitle;
      TextView companyTitle = rootView.findViewById(id);
      if (companyTitle == null) {
        break missingId;
      }

      // findViewById is generic, so this assignment holds a hidden cast: a view with this ID but
      // of another type throws ClassCastException here instead of reaching the null check.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.contactCall;
      TextView contactCall = rootView.findViewById(id);
      if (contactCall == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.contactDivider;
      View contactDivider = rootView.findViewById(id);
      if (contactDivider == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.contactEmail;
      TextView contactEmail = rootView.findViewById(id);
      if (contactEmail == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.contactsContainer;
      LinearLayout contactsContainer = rootView.findViewById(id);
      if (contactsContainer == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.contentContainer;
      LinearLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.link;
      TextView link = rootView.findViewById(id);
      if (link == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.linksContainer;
      LinearLayout linksContainer = rootView.findViewById(id);
      if (linksContainer == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      LinearLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.recruitmentCategory;
      TextView recruitmentCategory = rootView.findViewById(id);
      if (recruitmentCategory == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.seeMore;
      // Any subclass of Button under this ID also passes the cast.
      Button seeMore = rootView.findViewById(id);
      if (seeMore == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast last, so a root of the wrong type throws ClassCastException only after
      // all twenty-one lookups have passed.
      return new AfterGraduationDetailLayoutBinding((CoordinatorLayout) rootView, appBarLayout,
          companyImage, companyImageMask, companyLogoCollapsed, companyLogoExpanded,
          companyNameCollapsed, companyNameExpanded, companyTitle, constraintLayout, contactCall,
          contactDivider, contactEmail, contactsContainer, contentContainer, link, linksContainer,
          mainContainer, recruitmentCategory, scrollView, seeMore, toolbar);
    }
    // getResourceName returns the full package:type/entry name, so a toolbar missing from the tree
    // yields a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Neither bind nor the inflate overloads catch this, so it reaches whoever asked for the
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
