/*
 * Binds the abishirts_collection_layout tree: a ConstraintLayout root with a filter LinearLayout,
 * a HorizontalScrollView, a RecyclerView and a ViewFlipper. Both inflate overloads end in bind,
 * which is also usable on an existing tree. bind finds the four children once, in field order. If
 * one is absent, it throws a NullPointerException naming that view's resource.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class AbishirtsCollectionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final HorizontalScrollView filterWrapper;

  @NonNull
  public final RecyclerView shirtsList;

  @NonNull
  public final ViewFlipper viewFlipper;

  private AbishirtsCollectionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout filterContainer, @NonNull HorizontalScrollView filterWrapper,
      @NonNull RecyclerView shirtsList, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.filterContainer = filterContainer;
    this.filterWrapper = filterWrapper;
    this.shirtsList = shirtsList;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbishirtsCollectionLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbishirtsCollectionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater build matching layout params, while attachToRoot false
    // keeps the tree detached until the check below.
    View root = inflater.inflate(R.layout.abishirts_collection_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbishirtsCollectionLayoutBinding bind(@NonNull View rootView) {
    // Resolve every required child view; the first missing one is reported by its ID.
    int id;
    // A break from any check skips the constructor and goes to the error lines, with id set to the
    // view that was not found.
    missingId: {
      id = de.abihome.abihome.R.id.filterContainer;
      LinearLayout filterContainer = rootView.findViewById(id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.filterWrapper;
      HorizontalScrollView filterWrapper = rootView.findViewById(id);
      if (filterWrapper == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.shirtsList;
      // A view with this ID that is not a RecyclerView throws ClassCastException at this
      // assignment.
      RecyclerView shirtsList = rootView.findViewById(id);
      if (shirtsList == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.viewFlipper;
      ViewFlipper viewFlipper = rootView.findViewById(id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new AbishirtsCollectionLayoutBinding((ConstraintLayout) rootView, filterContainer,
          filterWrapper, shirtsList, viewFlipper);
    }
    // Converts the failing ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
