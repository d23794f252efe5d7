/*
 * Binds fragment_travel_layout: inflate creates the tree and bind resolves three required
 * children, a LinearLayout, a HorizontalScrollView and a RecyclerView, under a ConstraintLayout
 * root. The resulting object holds these references in public final fields, set once by the
 * private constructor, so a binding reflects the tree it was built from and nothing is looked up
 * again later.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class FragmentTravelLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final HorizontalScrollView filterWrapper;

  @NonNull
  public final RecyclerView resultsList;

  private FragmentTravelLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout filterContainer, @NonNull HorizontalScrollView filterWrapper,
      @NonNull RecyclerView resultsList) {
    this.rootView = rootView;
    this.filterContainer = filterContainer;
    this.filterWrapper = filterWrapper;
    this.resultsList = resultsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTravelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTravelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_travel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTravelLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup records its ID and breaks out of this labeled block, skipping the return,
    // so id is always assigned before the throw below; e.g. if both filterContainer and
    // resultsList are absent, only filterContainer's name appears in the message.
    missingId: {
      LinearLayout filterContainer = rootView.findViewById(de.abihome.abihome.R.id.filterContainer);
      if (filterContainer == null) {
        id = de.abihome.abihome.R.id.filterContainer;
        break missingId;
      }
      HorizontalScrollView filterWrapper = rootView.findViewById(R.id.filterWrapper);
      if (filterWrapper == null) {
        id = R.id.filterWrapper;
        break missingId;
      }
      RecyclerView resultsList = rootView.findViewById(de.abihome.abihome.R.id.resultsList);
      if (resultsList == null) {
        id = de.abihome.abihome.R.id.resultsList;
        break missingId;
      }
      // The cast assumes the layout's root is a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new FragmentTravelLayoutBinding((ConstraintLayout) rootView, filterContainer,
          filterWrapper, resultsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
