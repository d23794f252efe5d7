/*
 * Gives typed access to the fragment_album_cell layout, whose only required child is a square
 * rounded image view for a picture. inflate inflates the layout and hands its root to bind. bind
 * looks up the picture by id and either returns the binding or throws with the id's resource name.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;
import de.welvotra.newversion.utils.widgets.SquareRoundedImageView;

public final class FragmentAlbumCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A custom image view; bind casts the lookup result to this class, so the layout must declare
   * exactly this type.
   */
  @NonNull
  public final SquareRoundedImageView picture;

  private FragmentAlbumCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull SquareRoundedImageView picture) {
    this.rootView = rootView;
    this.picture = picture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlbumCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlbumCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; addView attaches it, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_album_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlbumCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is read from another package's R class; findViewById matches it by integer value
      // within this cell's tree.
      id = de.abihome.abihome.R.id.picture;
      SquareRoundedImageView picture = (SquareRoundedImageView) rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which fails with ClassCastException for any other
      // root type.
      return new FragmentAlbumCellBinding((ConstraintLayout) rootView, picture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
