/*
 * Binds the abimotto_archive_layout tree: a ConstraintLayout root holding a HorizontalScrollView
 * filter wrapper, a LinearLayout filter container and a RecyclerView list. bind checks the three
 * ids in a fixed order and stops at the first one that is missing, so the error always names the
 * earliest absent view, not all of them.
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

public final class AbimottoArchiveLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final HorizontalScrollView filterWrapper;

  @NonNull
  public final RecyclerView list;

  private AbimottoArchiveLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout filterContainer, @NonNull HorizontalScrollView filterWrapper,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.filterContainer = filterContainer;
    this.filterWrapper = filterWrapper;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbimottoArchiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbimottoArchiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to compute layout params here; the addView below attaches when asked,
    // and throws NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.abimotto_archive_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbimottoArchiveLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // id is overwritten before each lookup; if filterContainer is found but filterWrapper is not,
    // the exception reports filterWrapper.
    missingId: {
      id = de.abihome.abihome.R.id.filterContainer;
      LinearLayout filterContainer = rootView.findViewById(id);
      if (filterContainer == null) {
        break missingId;
      }

      // This id is taken from the de.welvotra.newversion R class, while the other two come from
      // de.abihome.abihome.R.
      id = R.id.filterWrapper;
      HorizontalScrollView filterWrapper = rootView.findViewById(id);
      if (filterWrapper == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a ConstraintLayout for
      // this cast.
      return new AbimottoArchiveLayoutBinding((ConstraintLayout) rootView, filterContainer,
          filterWrapper, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
