/*
 * Binds a list item layout whose ConstraintLayout root holds a single required RoundedImageView.
 * An instance is built either by inflate, which creates the tree and forwards it to bind, or by
 * calling bind on an existing view.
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

public final class PromOutfitsBuyListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView picture;

  private PromOutfitsBuyListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView picture) {
    this.rootView = rootView;
    this.picture = picture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromOutfitsBuyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromOutfitsBuyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below instead of by the inflater, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.prom_outfits_buy_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromOutfitsBuyListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.picture;
      // findViewById searches the root and its descendants. A view with this ID but of another
      // type raises ClassCastException at the assignment.
      RoundedImageView picture = rootView.findViewById(R.id.picture);
      if (picture == null) {
        break missingId;
      }

      return new PromOutfitsBuyListItemBinding((ConstraintLayout) rootView, picture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
