/*
 * Gives typed access to the fragment_album_main_layout layout: a floating action button and a
 * RecyclerView of photos inside a RelativeLayout root. Either inflate overload inflates the layout
 * and calls bind on the root. bind looks up both children in order and throws, naming the first
 * missing id, if either is absent. The binding does not set an adapter or click listener; callers
 * attach those to the exposed fields.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.welvotra.newversion.R;

public final class FragmentAlbumMainLayoutBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a RelativeLayout, which getRoot returns with that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final RecyclerView photos;

  private FragmentAlbumMainLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton addButton, @NonNull RecyclerView photos) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.photos = photos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlbumMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlbumMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView below rather than by the inflater, so a null
    // parent with true throws there.
    View root = inflater.inflate(R.layout.fragment_album_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlbumMainLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Both ids come from another package's R class; lookup compares the integer only, and
      // addButton is checked before photos.
      id = de.abihome.abihome.R.id.addButton;
      FloatingActionButton addButton = (FloatingActionButton) rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.photos;
      RecyclerView photos = (RecyclerView) rootView.findViewById(id);
      if (photos == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root element, otherwise ClassCastException.
      return new FragmentAlbumMainLayoutBinding((RelativeLayout) rootView, addButton, photos);
    }
    // getResourceName turns the missing integer id into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
