/*
 * Binds one item of the shirts collection: a ConstraintLayout root holding a RoundedImageView and
 * two TextViews. inflate creates the tree and passes it to bind. bind checks the three children in
 * field order and fails fast on the first one missing.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import de.welvotra.newversion.R;

public final class AbishirtsCollectionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  private AbishirtsCollectionItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView image, @NonNull TextView title, @NonNull TextView type) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbishirtsCollectionItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent, so it has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbishirtsCollectionItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attachment happens below, if requested.
    View root = inflater.inflate(R.layout.abishirts_collection_item_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbishirtsCollectionItemLayoutBinding bind(@NonNull View rootView) {
    // Resolve every required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = de.abihome.abihome.R.id.image;
      // findViewById is generic, so the result is cast at assignment; a view with this ID but of
      // another type throws ClassCastException.
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new AbishirtsCollectionItemLayoutBinding((ConstraintLayout) rootView, image, title,
          type);
    }
    // id still holds the ID that failed, so this resolves that ID's full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
