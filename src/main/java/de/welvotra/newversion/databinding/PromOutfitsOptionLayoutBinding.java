/*
 * Binds a card layout whose CardView root holds an image and two text views, all required. inflate
 * creates the tree and passes it to bind, which checks each ID in turn and builds the instance
 * only when all three are present.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class PromOutfitsOptionLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final TextView title;

  private PromOutfitsOptionLayoutBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull TextView instructions, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.instructions = instructions;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PromOutfitsOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromOutfitsOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prom_outfits_option_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromOutfitsOptionLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The check order is image, instructions, title, so a layout lacking both text views is
      // reported as missing instructions.
      id = R.id.image;
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.instructions;
      TextView instructions = rootView.findViewById(R.id.instructions);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Casts the root to CardView, so binding a view with another root type throws
      // ClassCastException even when all three children exist.
      return new PromOutfitsOptionLayoutBinding((CardView) rootView, image, instructions, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException that carries the resolved resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
