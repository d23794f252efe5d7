/*
 * Binds the abishirts_collection_pager_item_layout tree, a ConstraintLayout root holding a single
 * RoundedImageView. inflate builds the tree and bind looks up that one child. bind throws a
 * NullPointerException naming the ID if the image is absent.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import de.welvotra.newversion.R;

public final class AbishirtsCollectionPagerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView image;

  private AbishirtsCollectionPagerItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbishirtsCollectionPagerItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbishirtsCollectionPagerItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params, and attachment is left to attachToParent.
    View root = inflater.inflate(R.layout.abishirts_collection_pager_item_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbishirtsCollectionPagerItemLayoutBinding bind(@NonNull View rootView) {
    // Resolve the required child view; report its ID if it is missing.
    int id;
    // The label block lets a failed lookup jump straight to the error lines; success returns from
    // inside it.
    missingId: {
      id = de.abihome.abihome.R.id.image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new AbishirtsCollectionPagerItemLayoutBinding((ConstraintLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
