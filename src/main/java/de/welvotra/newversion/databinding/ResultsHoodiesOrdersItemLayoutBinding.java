/*
 * Gives typed access to one order-item row: two rounded image views and the count, description and
 * title text views. inflate builds the row from its layout and passes the root to bind. bind can
 * also be called directly on a root that already exists. bind looks up each child in turn and
 * calls the private constructor only when all five are found, so a returned binding never holds a
 * null view.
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

public final class ResultsHoodiesOrdersItemLayoutBinding implements ViewBinding {
  /**
   * Root of the row; getRoot returns it already typed as ConstraintLayout, so callers need no
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView description;

  @NonNull
  public final RoundedImageView pattern;

  @NonNull
  public final RoundedImageView picture;

  @NonNull
  public final TextView title;

  private ResultsHoodiesOrdersItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView count, @NonNull TextView description, @NonNull RoundedImageView pattern,
      @NonNull RoundedImageView picture, @NonNull TextView title) {
    this.rootView = rootView;
    this.count = count;
    this.description = description;
    this.pattern = pattern;
    this.picture = picture;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultsHoodiesOrdersItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached and gets no parent-derived layout params; the
    // caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultsHoodiesOrdersItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params because attaching is deferred to
    // the addView below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.results_hoodies_orders_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultsHoodiesOrdersItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching, so on break the variable holds the first missing
    // view's ID and the views after it are never searched.
    missingId: {
      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.pattern;
      RoundedImageView pattern = rootView.findViewById(id);
      if (pattern == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.picture;
      RoundedImageView picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ResultsHoodiesOrdersItemLayoutBinding((ConstraintLayout) rootView, count,
          description, pattern, picture, title);
    }
    // The numeric ID is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
