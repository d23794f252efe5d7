/*
 * Binds travel_free_offer_finish, a screen rooted in a ConstraintLayout with a close button, a
 * finish button, a company logo, name and rating, an image, a title and a text, and exposes eleven
 * children as final typed fields. inflate builds the tree and hands the root to bind. bind
 * resolves each child by id in a fixed order and throws naming the first missing one, so only a
 * complete set yields a binding. Buttons and texts are handed out as-is, with no listeners or
 * values set here.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import de.welvotra.newversion.R;

public final class TravelFreeOfferFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * closeButton is an ImageView, not a Button, and no click handling is attached to it here.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final View companyImageMask;

  @NonNull
  public final RoundedImageView companyLogo;

  @NonNull
  public final TextView companyName;

  /**
   * Looked up by id like the other children, whereas the root is held in the private field and
   * reached through getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Button finishButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so every instance comes from bind with all eleven looked-up views
   * already checked for null.
   */
  private TravelFreeOfferFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView closeButton,
      @NonNull View companyImageMask, @NonNull RoundedImageView companyLogo,
      @NonNull TextView companyName, @NonNull ConstraintLayout constraintLayout,
      @NonNull Button finishButton, @NonNull ImageView image, @NonNull RatingBar rating,
      @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.closeButton = closeButton;
    this.companyImageMask = companyImageMask;
    this.companyLogo = companyLogo;
    this.companyName = companyName;
    this.constraintLayout = constraintLayout;
    this.finishButton = finishButton;
    this.image = image;
    this.rating = rating;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelFreeOfferFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelFreeOfferFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root, which is what bind needs. A given
    // parent still supplies layout parameters before the optional addView.
    View root = inflater.inflate(R.layout.travel_free_offer_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelFreeOfferFinishBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so an early break leaves id naming the view that failed. If
    // closeButton is absent, for example, the block exits after two lookups, and companyImageMask
    // and the later ids are never searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.companyImageMask;
      View companyImageMask = rootView.findViewById(id);
      if (companyImageMask == null) {
        break missingId;
      }

      id = R.id.companyLogo;
      RoundedImageView companyLogo = rootView.findViewById(id);
      if (companyLogo == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.finishButton;
      Button finishButton = rootView.findViewById(id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout,
      // even when all eleven children were found.
      return new TravelFreeOfferFinishBinding((ConstraintLayout) rootView, appBarLayout, closeButton,
          companyImageMask, companyLogo, companyName, constraintLayout, finishButton, image,
          rating, text, title);
    }
    // Reached only by a break. The message carries the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
