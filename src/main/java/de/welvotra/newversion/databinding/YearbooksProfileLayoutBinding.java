/*
 * Binds the yearbooks_profile_layout resource, a FrameLayout with fifteen named descendants. Three
 * photo slots called child, current and random each consist of a TextView label, a
 * RoundedImageView photo, a FrameLayout container and an ImageView deleter. Alongside these sit a
 * ConstraintLayout photosContainer and two LinearLayouts, container and questionsContainer. Both
 * inflate overloads end in bind, which resolves all fifteen ids in field order and throws on the
 * first missing one. Callers then work with the public fields directly, and getRoot hands back the
 * FrameLayout for placement in a parent.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import de.welvotra.newversion.R;

public final class YearbooksProfileLayoutBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView childLabel;

  @NonNull
  public final RoundedImageView childPhoto;

  @NonNull
  public final FrameLayout childPhotoContainer;

  @NonNull
  public final ImageView childPhotoDeleter;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView currentLabel;

  @NonNull
  public final RoundedImageView currentPhoto;

  @NonNull
  public final FrameLayout currentPhotoContainer;

  @NonNull
  public final ImageView currentPhotoDeleter;

  @NonNull
  public final ConstraintLayout photosContainer;

  @NonNull
  public final LinearLayout questionsContainer;

  @NonNull
  public final TextView randomLabel;

  @NonNull
  public final RoundedImageView randomPhoto;

  @NonNull
  public final FrameLayout randomPhotoContainer;

  @NonNull
  public final ImageView randomPhotoDeleter;

  /**
   * Reached only from bind once every lookup has returned a view, so no field of an instance is
   * ever null.
   */
  private YearbooksProfileLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView childLabel, @NonNull RoundedImageView childPhoto,
      @NonNull FrameLayout childPhotoContainer, @NonNull ImageView childPhotoDeleter,
      @NonNull LinearLayout container, @NonNull TextView currentLabel,
      @NonNull RoundedImageView currentPhoto, @NonNull FrameLayout currentPhotoContainer,
      @NonNull ImageView currentPhotoDeleter, @NonNull ConstraintLayout photosContainer,
      @NonNull LinearLayout questionsContainer, @NonNull TextView randomLabel,
      @NonNull RoundedImageView randomPhoto, @NonNull FrameLayout randomPhotoContainer,
      @NonNull ImageView randomPhotoDeleter) {
    this.rootView = rootView;
    this.childLabel = childLabel;
    this.childPhoto = childPhoto;
    this.childPhotoContainer = childPhotoContainer;
    this.childPhotoDeleter = childPhotoDeleter;
    this.container = container;
    this.currentLabel = currentLabel;
    this.currentPhoto = currentPhoto;
    this.currentPhotoContainer = currentPhotoContainer;
    this.currentPhotoDeleter = currentPhotoDeleter;
    this.photosContainer = photosContainer;
    this.questionsContainer = questionsContainer;
    this.randomLabel = randomLabel;
    this.randomPhoto = randomPhoto;
    this.randomPhotoContainer = randomPhotoContainer;
    this.randomPhotoDeleter = randomPhotoDeleter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YearbooksProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout params from a container, and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YearbooksProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root rather than
    // parent; parent is passed only so that matching layout params are generated.
    View root = inflater.inflate(R.layout.yearbooks_profile_layout, parent, false);
    // A true attachToParent with a null parent fails on addView, so callers that attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YearbooksProfileLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; leave the block at the first one that is missing.
    int id;
    // Each break exits to the code after this block with id left at the failing lookup; the return
    // at the end of the block is the only normal exit.
    missingId: {
      id = R.id.childLabel;
      TextView childLabel = rootView.findViewById(id);
      if (childLabel == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.childPhoto;
      RoundedImageView childPhoto = rootView.findViewById(id);
      if (childPhoto == null) {
        break missingId;
      }

      id = R.id.childPhotoContainer;
      FrameLayout childPhotoContainer = rootView.findViewById(id);
      if (childPhotoContainer == null) {
        break missingId;
      }

      id = R.id.childPhotoDeleter;
      ImageView childPhotoDeleter = rootView.findViewById(id);
      if (childPhotoDeleter == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.currentLabel;
      TextView currentLabel = rootView.findViewById(id);
      if (currentLabel == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.currentPhoto;
      RoundedImageView currentPhoto = rootView.findViewById(id);
      if (currentPhoto == null) {
        break missingId;
      }

      id = R.id.currentPhotoContainer;
      FrameLayout currentPhotoContainer = rootView.findViewById(id);
      if (currentPhotoContainer == null) {
        break missingId;
      }

      id = R.id.currentPhotoDeleter;
      ImageView currentPhotoDeleter = rootView.findViewById(id);
      if (currentPhotoDeleter == null) {
        break missingId;
      }

      id = R.id.photosContainer;
      ConstraintLayout photosContainer = rootView.findViewById(id);
      if (photosContainer == null) {
        break missingId;
      }

      // The id uses the underscore name questions_container while the field is questionsContainer,
      // so renaming either side in the layout requires a matching change on this line.
      id = R.id.questions_container;
      LinearLayout questionsContainer = rootView.findViewById(id);
      if (questionsContainer == null) {
        break missingId;
      }

      id = R.id.randomLabel;
      TextView randomLabel = rootView.findViewById(id);
      if (randomLabel == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.randomPhoto;
      RoundedImageView randomPhoto = rootView.findViewById(id);
      if (randomPhoto == null) {
        break missingId;
      }

      id = R.id.randomPhotoContainer;
      FrameLayout randomPhotoContainer = rootView.findViewById(id);
      if (randomPhotoContainer == null) {
        break missingId;
      }

      id = R.id.randomPhotoDeleter;
      ImageView randomPhotoDeleter = rootView.findViewById(id);
      if (randomPhotoDeleter == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout; any other root type raises
      // ClassCastException.
      return new YearbooksProfileLayoutBinding((FrameLayout) rootView, childLabel, childPhoto,
          childPhotoContainer, childPhotoDeleter, container, currentLabel, currentPhoto,
          currentPhotoContainer, currentPhotoDeleter, photosContainer, questionsContainer,
          randomLabel, randomPhoto, randomPhotoContainer, randomPhotoDeleter);
    }
    // For example, if childLabel, childPhoto and childPhotoContainer are found but
    // childPhotoDeleter is not, id still holds the deleter's id, and the message becomes the fixed
    // prefix followed by its package:id/childPhotoDeleter name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
