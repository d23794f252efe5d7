/*
 * Binds one grid card: a CardView root holding an image, a name, a label and a description inside
 * its own frame container. Inflation is unattached by default, and bind resolves the five child
 * views by ID before casting the root, throwing a NullPointerException that names the first
 * missing ID.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import de.welvotra.newversion.R;

public final class AfterGraduationGridItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final FrameLayout descriptionContainer;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView name;

  private AfterGraduationGridItemBinding(@NonNull CardView rootView,
      @NonNull TextView description, @NonNull FrameLayout descriptionContainer,
      @NonNull RoundedImageView image, @NonNull TextView label, @NonNull TextView name) {
    this.rootView = rootView;
    this.description = description;
    this.descriptionContainer = descriptionContainer;
    this.image = image;
    this.label = label;
    this.name = name;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AfterGraduationGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AfterGraduationGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the card parent's layout params. When
    // attachToParent is true, the card is added after parent's existing children, so parent must
    // not be null.
    View root = inflater.inflate(R.layout.after_graduation_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AfterGraduationGridItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      // The description and its container are both required, so a layout that drops either one
      // fails here with its ID named.
      id = de.abihome.abihome.R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.descriptionContainer;
      FrameLayout descriptionContainer = rootView.findViewById(id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The CardView cast comes after the lookups, so a root of another type fails with
      // ClassCastException even when all five children exist.
      return new AfterGraduationGridItemBinding((CardView) rootView, description,
          descriptionContainer, image, label, name);
    }
    // If image is absent, for example, id still holds the image ID when the block is left, and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
