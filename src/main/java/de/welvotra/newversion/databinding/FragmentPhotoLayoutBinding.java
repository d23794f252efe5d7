/*
 * Binds the four child views of fragment_photo_layout and its FrameLayout root into final fields.
 * Both inflate overloads inflate the layout and pass the root to bind. bind looks up each child by
 * id and throws a NullPointerException naming the first id that yields null; otherwise it builds
 * the instance through the private constructor.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import de.welvotra.newversion.R;

public final class FragmentPhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final Button saveButton;

  private FragmentPhotoLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeButton, @NonNull Button deleteButton,
      @NonNull RoundedImageView image, @NonNull Button saveButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.deleteButton = deleteButton;
    this.image = image;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false, so the parent only supplies layout params; addView below attaches the
    // root when asked, and a null parent with true throws there.
    View root = inflater.inflate(R.layout.fragment_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order closeButton, deleteButton, image, saveButton, and the first that
    // returns null leaves its id in id for the message after the block.
    missingId: {
      id = de.abihome.abihome.R.id.closeButton;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.deleteButton;
      Button deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.saveButton;
      Button saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new FragmentPhotoLayoutBinding((FrameLayout) rootView, closeButton, deleteButton,
          image, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
