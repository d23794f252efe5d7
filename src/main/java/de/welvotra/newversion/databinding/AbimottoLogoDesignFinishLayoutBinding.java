/*
 * Wraps the abimotto_logo_design_finish_layout view tree in an object that holds direct references
 * to its ConstraintLayout root and five child views: a button, a text view and three image views.
 * Either inflate overload builds the tree and passes it to bind. Callers can also call bind on a
 * tree that already exists. bind looks up each child once by ID and then calls the private
 * constructor, so later field access needs no further lookups.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class AbimottoLogoDesignFinishLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final ImageView pictureOverlay;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private AbimottoLogoDesignFinishLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backButton, @NonNull ImageView closeButton, @NonNull TextView description,
      @NonNull ImageView picture, @NonNull ImageView pictureOverlay) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.description = description;
    this.picture = picture;
    this.pictureOverlay = pictureOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbimottoLogoDesignFinishLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbimottoLogoDesignFinishLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params that suit
    // the parent's type, and leaves attaching to the check below.
    View root = inflater.inflate(R.layout.abimotto_logo_design_finish_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbimottoLogoDesignFinishLayoutBinding bind(@NonNull View rootView) {
    // Resolve every required child view; the first missing one is reported by its ID.
    int id;
    // Each break leaves id holding the ID that was just not found, so the lines after the block
    // report exactly that view. A fully successful pass returns from inside the block and never
    // reaches them.
    missingId: {
      id = de.abihome.abihome.R.id.backButton;
      Button backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.closeButton;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.picture;
      ImageView picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.pictureOverlay;
      ImageView pictureOverlay = rootView.findViewById(id);
      if (pictureOverlay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new AbimottoLogoDesignFinishLayoutBinding((ConstraintLayout) rootView, backButton,
          closeButton, description, picture, pictureOverlay);
    }
    // getResourceName gives the full package:type/entry name, which makes the exception message
    // identify the view; it throws its own exception if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
