/*
 * Holds typed references to the views of the manage_textiles_row layout, whose outermost view is a
 * SwipeRevealLayout. The inflate overloads build the view tree from that layout and pass it to
 * bind, which looks up six child views by ID and hands them, with the root, to the private
 * constructor. bind can also wrap a tree inflated elsewhere, as long as that tree holds every
 * required ID. All references are final, so the binding always points at the views it was built
 * with.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import de.welvotra.newversion.R;

public final class ManageTextilesRowBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final LinearLayout colorContainer;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final RoundedImageView picture;

  /**
   * This is a ConstraintLayout with the ID root inside the row, a different view from the
   * SwipeRevealLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView type;

  private ManageTextilesRowBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull LinearLayout colorContainer, @NonNull ImageView deleteButton,
      @NonNull TextView name, @NonNull RoundedImageView picture,
      @NonNull ConstraintLayout root, @NonNull TextView type) {
    this.rootView = rootView;
    this.colorContainer = colorContainer;
    this.deleteButton = deleteButton;
    this.name = name;
    this.picture = picture;
    this.root = root;
    this.type = type;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageTextilesRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout's outer view gets no layout parameters from a container, so
    // use the three-argument form when the row's size must follow its parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageTextilesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the outer view can take layout parameters from it, and
    // attaching is left to the next step. Calling with attachToParent true and a null parent fails
    // with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.manage_textiles_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageTextilesRowBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.colorContainer;
      // findViewById searches rootView and its descendants, and the assignment casts the result,
      // so a view with this ID but another type throws ClassCastException here.
      LinearLayout colorContainer = rootView.findViewById(id);
      if (colorContainer == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ImageView deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.picture;
      RoundedImageView picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.root;
      ConstraintLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // This cast runs only after all six lookups succeed, so a root that is not a
      // SwipeRevealLayout throws ClassCastException rather than the missing-view exception.
      return new ManageTextilesRowBinding((SwipeRevealLayout) rootView, colorContainer, deleteButton,
          name, picture, root, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
