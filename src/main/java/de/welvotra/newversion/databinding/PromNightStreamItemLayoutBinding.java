/*
 * Binds prom_night_stream_item_layout, whose root is a CardView holding a guideline, a rounded
 * picture, a status text and a title. inflate builds the tree and calls bind, which looks up the
 * four ids in order and throws a NullPointerException naming the first one that is absent.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import de.welvotra.newversion.R;

public final class PromNightStreamItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A Guideline is a ConstraintLayout helper that positions other views. It is still required, so
   * a layout without it fails to bind.
   */
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final RoundedImageView picture;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  private PromNightStreamItemLayoutBinding(@NonNull CardView rootView,
      @NonNull Guideline centerGuideline, @NonNull RoundedImageView picture,
      @NonNull TextView status, @NonNull TextView title) {
    this.rootView = rootView;
    this.centerGuideline = centerGuideline;
    this.picture = picture;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PromNightStreamItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromNightStreamItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the CardView itself for bind. Passing attachToParent true with a
    // null parent throws in addView.
    View root = inflater.inflate(R.layout.prom_night_stream_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromNightStreamItemLayoutBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.centerGuideline;
      // id is set first so that a break names this guideline. Example: if the guideline is absent,
      // the error names id/centerGuideline and picture, status and title are never checked.
      Guideline centerGuideline = rootView.findViewById(R.id.centerGuideline);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.picture;
      RoundedImageView picture = rootView.findViewById(R.id.picture);
      if (picture == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(R.id.status);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view given to bind is a CardView.
      return new PromNightStreamItemLayoutBinding((CardView) rootView, centerGuideline, picture,
          status, title);
    }
    // Turns the first missing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
