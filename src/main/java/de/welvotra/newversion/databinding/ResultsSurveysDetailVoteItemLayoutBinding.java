/*
 * Binds a survey vote result row with a ConstraintLayout root: caption, title and value texts, a
 * picture inside pictureContainer, and a plain View named progressBar. bind resolves all six
 * children in a fixed order and stops at the first one not found, so only that one ID appears in
 * the error. inflate simply produces the root and delegates to bind.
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

import de.welvotra.newversion.R;

public final class ResultsSurveysDetailVoteItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final LinearLayout pictureContainer;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  private ResultsSurveysDetailVoteItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView caption, @NonNull ImageView picture,
      @NonNull LinearLayout pictureContainer, @NonNull View progressBar, @NonNull TextView title,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.caption = caption;
    this.picture = picture;
    this.pictureContainer = pictureContainer;
    this.progressBar = progressBar;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultsSurveysDetailVoteItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams from a parent at inflate
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultsSurveysDetailVoteItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.results_surveys_detail_vote_item_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultsSurveysDetailVoteItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups run caption, picture, pictureContainer, progressBar, title, value. If both picture
      // and title were missing, the message would name only picture.
      id = R.id.caption;
      TextView caption = rootView.findViewById(R.id.caption);
      if (caption == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.picture;
      ImageView picture = rootView.findViewById(de.abihome.abihome.R.id.picture);
      if (picture == null) {
        break missingId;
      }

      id = R.id.pictureContainer;
      LinearLayout pictureContainer = rootView.findViewById(R.id.pictureContainer);
      if (pictureContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = rootView.findViewById(androidx.media.R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = rootView.findViewById(R.id.value);
      if (value == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, which is why every field can be
      // declared NonNull.
      return new ResultsSurveysDetailVoteItemLayoutBinding((ConstraintLayout) rootView, caption,
          picture, pictureContainer, progressBar, title, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
