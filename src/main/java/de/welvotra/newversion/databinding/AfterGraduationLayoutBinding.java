/*
 * Binds the views of the after_graduation_layout resource to typed fields. Both inflate overloads
 * build the view tree and then call bind, which looks up ten child views by ID and passes them,
 * with the root, to the private constructor. The same lookup and failure rule therefore applies
 * whether the caller inflates or passes an existing view. The binding only holds references. Its
 * fields are final and never looked up again, so a child view replaced later is not reflected
 * here.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import de.welvotra.newversion.R;
import de.welvotra.newversion.mvvm.views.projects.recruitment.RecruitmentFilterView;
import de.welvotra.newversion.utils.widgets.CustomSearchBar;

/**
 * Every field is final and set once, and bind creates an instance only after all ten lookups
 * return a view, so no public field is ever null.
 */
public final class AfterGraduationLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so the ViewBinding contract hands out the root
   * typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout aivy;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final RecruitmentFilterView filterContainer;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageFront;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final CustomSearchBar searchBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private AfterGraduationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aivy, @NonNull AppBarLayout appBarLayout,
      @NonNull TextView description, @NonNull RecruitmentFilterView filterContainer,
      @NonNull ImageView imageBack, @NonNull ImageView imageFront,
      @NonNull RecyclerView resultsList, @NonNull CustomSearchBar searchBar,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.aivy = aivy;
    this.appBarLayout = appBarLayout;
    this.description = description;
    this.filterContainer = filterContainer;
    this.imageBack = imageBack;
    this.imageFront = imageFront;
    this.resultsList = resultsList;
    this.searchBar = searchBar;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static AfterGraduationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AfterGraduationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent while leaving the view detached, so attaching stays under this method's control.
    View root = inflater.inflate(R.layout.after_graduation_layout, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches the inflated subtree from its own root, so the result is the same whether or
    // not the view was attached.
    return bind(root);
  }

  /**
   * Looks up each child in field order and stops at the first one findViewById cannot find,
   * without searching the rest.
   */
  @NonNull
  public static AfterGraduationLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID of exactly the view that was
    // missing.
    int id;
    // Each failed check breaks out of this labelled block to the error code below, and reaching
    // the return inside means every lookup succeeded.
    missingId: {
      id = de.abihome.abihome.R.id.aivy;
      ConstraintLayout aivy = rootView.findViewById(de.abihome.abihome.R.id.aivy);
      if (aivy == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(de.abihome.abihome.R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.description;
      TextView description = rootView.findViewById(de.abihome.abihome.R.id.description);
      if (description == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.filterContainer;
      RecruitmentFilterView filterContainer = rootView.findViewById(de.abihome.abihome.R.id.filterContainer);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(R.id.imageBack);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageFront;
      ImageView imageFront = rootView.findViewById(R.id.imageFront);
      if (imageFront == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.resultsList;
      RecyclerView resultsList = rootView.findViewById(de.abihome.abihome.R.id.resultsList);
      if (resultsList == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.searchBar;
      CustomSearchBar searchBar = rootView.findViewById(de.abihome.abihome.R.id.searchBar);
      if (searchBar == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = rootView.findViewById(androidx.media.R.id.title);
      if (title == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(de.abihome.abihome.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Assumes the root is a ConstraintLayout; any other root type fails here with
      // ClassCastException even after all lookups passed.
      return new AfterGraduationLayoutBinding((ConstraintLayout) rootView, aivy, appBarLayout,
          description, filterContainer, imageBack, imageFront, resultsList, searchBar, title,
          toolbar);
    }
    // Turns the numeric ID into its resource name for the message; for example, a missing
    // description view gives a name ending in id/description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
