/*
 * Binds the one-child manage_search_list_item_layout resource: inflate builds the tree and bind
 * finds the CommonBulletListItem under the FrameLayout root, wrapping both in one object.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;
import de.welvotra.newversion.utils.widgets.CommonBulletListItem;

public final class ManageSearchListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonBulletListItem item;

  private ManageSearchListItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CommonBulletListItem item) {
    this.rootView = rootView;
    this.item = item;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageSearchListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageSearchListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still using parent for layout
    // parameters; attaching, if asked for, is the addView step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.manage_search_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageSearchListItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If the item is not found, the break skips the return and the error message names this ID
      // through getResourceName.
      id = de.abihome.abihome.R.id.item;
      CommonBulletListItem item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if the layout's root is another type.
      return new ManageSearchListItemLayoutBinding((FrameLayout) rootView, item);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
