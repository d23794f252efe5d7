/*
 * Binds learning_book_item_layout, a CardView root with a picture ImageView and a title TextView.
 * bind resolves both children, picture first, and builds the holder only when both exist; inflate
 * creates the tree and delegates to bind.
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

public final class LearningBookItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final TextView title;

  private LearningBookItemLayoutBinding(@NonNull CardView rootView, @NonNull ImageView picture,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.picture = picture;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LearningBookItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearningBookItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    View root = inflater.inflate(R.layout.learning_book_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearningBookItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      ImageView picture = rootView.findViewById(de.abihome.abihome.R.id.picture);
      if (picture == null) {
        id = de.abihome.abihome.R.id.picture;
        break missingId;
      }
      // The lookup goes by this exact resource ID, so the layout's TextView must be declared with
      // it for the title to be found.
      TextView title = rootView.findViewById(androidx.media.R.id.title);
      if (title == null) {
        id = androidx.media.R.id.title;
        break missingId;
      }
      // Reached only when both lookups succeeded; the cast requires the layout root to be a
      // CardView.
      return new LearningBookItemLayoutBinding((CardView) rootView, picture, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
