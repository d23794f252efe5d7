/*
 * Binds one row of the hoodies list, whose root is a SwipeRevealLayout, to nine views inside it:
 * three rounded images, a delete button, three text views, a separator and an inner
 * ConstraintLayout. Callers either inflate the row, optionally into a parent, or pass an already
 * inflated view to bind. Both paths end in bind, which looks every id up in a fixed order. A
 * complete set yields a binding with final references; the first absent id instead produces an
 * exception that names it.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import de.welvotra.newversion.R;

public final class ProjectsHoodiesRowBinding implements ViewBinding {
  /**
   * Swipeable outer view that getRoot returns; it is distinct from the root field, a
   * ConstraintLayout found inside it.
   */
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final RoundedImageView color;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final RoundedImageView motiv;

  @NonNull
  public final TextView name;

  @NonNull
  public final RoundedImageView picture;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed only as View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView type;

  private ProjectsHoodiesRowBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull RoundedImageView color, @NonNull ImageView deleteButton,
      @NonNull RoundedImageView motiv, @NonNull TextView name, @NonNull RoundedImageView picture,
      @NonNull ConstraintLayout root, @NonNull View separator, @NonNull TextView size,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.color = color;
    this.deleteButton = deleteButton;
    this.motiv = motiv;
    this.name = name;
    this.picture = picture;
    this.root = root;
    this.separator = separator;
    this.size = size;
    this.type = type;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectsHoodiesRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row root gets no layout parameters from a container until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectsHoodiesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the row root. When attachToParent is true,
    // a non-null parent is required for addView.
    View root = inflater.inflate(R.layout.projects_hoodies_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectsHoodiesRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first miss: break leaves the block with id set to that view's id,
    // skipping the remaining lookups and the return.
    missingId: {
      id = de.abihome.abihome.R.id.color;
      RoundedImageView color = rootView.findViewById(id);
      if (color == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.deleteButton;
      ImageView deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.motiv;
      RoundedImageView motiv = rootView.findViewById(id);
      if (motiv == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.picture;
      RoundedImageView picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.root;
      ConstraintLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.size;
      TextView size = rootView.findViewById(id);
      if (size == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // The cast requires the bound view to be a SwipeRevealLayout; another root type throws
      // ClassCastException after all lookups pass.
      return new ProjectsHoodiesRowBinding((SwipeRevealLayout) rootView, color, deleteButton, motiv,
          name, picture, root, separator, size, type);
    }
    // Turns the failed id into its resource name; for example, the name ends in id/deleteButton
    // when only color was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
