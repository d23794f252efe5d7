/*
 * Binds an expanded-detail layout whose views are placed straight into a caller's container
 * instead of under a new root. inflate requires that container, inflates into it with attachment,
 * and then binds the container itself, so getRoot returns the parent the caller supplied. bind
 * finds five children in a fixed order and throws a NullPointerException naming the first absent
 * id. It performs no cast on the root.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class ResultsHoodiesOrdersDetailItemExpandedLayoutBinding implements ViewBinding {
  /**
   * Plain View type because bind does no cast. Any view containing the five ids can serve as root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout expandedDetail;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView slogan;

  @NonNull
  public final TextView sloganLabel;

  private ResultsHoodiesOrdersDetailItemExpandedLayoutBinding(@NonNull View rootView,
      @NonNull ConstraintLayout expandedDetail, @NonNull TextView name, @NonNull TextView nameLabel,
      @NonNull TextView slogan, @NonNull TextView sloganLabel) {
    this.rootView = rootView;
    this.expandedDetail = expandedDetail;
    this.name = name;
    this.nameLabel = nameLabel;
    this.slogan = slogan;
    this.sloganLabel = sloganLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultsHoodiesOrdersDetailItemExpandedLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Guarded explicitly because the views have nowhere to go without a parent, and bind is handed
    // this same parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root. The new children therefore join
    // parent's existing ones and are found through parent in bind.
    inflater.inflate(R.layout.results_hoodies_orders_detail_item_expanded_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ResultsHoodiesOrdersDetailItemExpandedLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each break exits with id still holding the lookup that returned null.
    missingId: {
      id = R.id.expandedDetail;
      ConstraintLayout expandedDetail = rootView.findViewById(id);
      if (expandedDetail == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = rootView.findViewById(id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.slogan;
      TextView slogan = rootView.findViewById(id);
      if (slogan == null) {
        break missingId;
      }

      id = R.id.sloganLabel;
      TextView sloganLabel = rootView.findViewById(id);
      if (sloganLabel == null) {
        break missingId;
      }

      // rootView is stored as given, so for inflate callers getRoot returns their own container.
      return new ResultsHoodiesOrdersDetailItemExpandedLayoutBinding(rootView, expandedDetail, name,
          nameLabel, slogan, sloganLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
