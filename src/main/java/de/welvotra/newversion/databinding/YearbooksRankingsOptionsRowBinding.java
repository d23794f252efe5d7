/*
 * Binds one row of the yearbooks_rankings_options_row resource, a ConstraintLayout with a TextView
 * name, a RoundedImageView picture and an ImageView selectedIcon. inflate builds the row and hands
 * its root to bind. bind resolves the three views in that order and throws, naming the first
 * missing id, if any lookup returns null.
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

import com.makeramen.roundedimageview.RoundedImageView;

import de.welvotra.newversion.R;

public final class YearbooksRankingsOptionsRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final RoundedImageView picture;

  @NonNull
  public final ImageView selectedIcon;

  /**
   * Used only by bind, after all three views are found.
   */
  private YearbooksRankingsOptionsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView name, @NonNull RoundedImageView picture, @NonNull ImageView selectedIcon) {
    this.rootView = rootView;
    this.name = name;
    this.picture = picture;
    this.selectedIcon = selectedIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YearbooksRankingsOptionsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YearbooksRankingsOptionsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the inflater does not attach, and the manual addView
    // runs only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.yearbooks_rankings_options_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YearbooksRankingsOptionsRowBinding bind(@NonNull View rootView) {
    // Look up each required view; leave the block at the first one that is missing.
    int id;
    // If name is found but picture is not, the break leaves id at the picture id, and selectedIcon
    // is never searched.
    missingId: {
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

      id = R.id.selectedIcon;
      ImageView selectedIcon = rootView.findViewById(id);
      if (selectedIcon == null) {
        break missingId;
      }

      // Requires the row's root to be a ConstraintLayout; any other root makes this cast throw.
      return new YearbooksRankingsOptionsRowBinding((ConstraintLayout) rootView, name, picture,
          selectedIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
