/*
 * Gives typed access to a profile result page with fourteen views. These are a name, a comments
 * title and container, an outer container, a photos area, and three groups each made of a label, a
 * rounded photo and that photo's FrameLayout wrapper. inflate builds the layout and hands its root
 * to bind. bind resolves all fourteen children in the order the fields are declared and throws at
 * the first one that is absent. Only a complete set reaches the private constructor, so callers
 * can use every field without null checks.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import de.welvotra.newversion.R;

public final class ResultsProfileLayoutBinding implements ViewBinding {
  /**
   * Page root; getRoot returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The child, current and random groups each keep their label, photo and wrapper as three
   * separate fields, so the image and its wrapper can be changed independently.
   */
  @NonNull
  public final TextView childLabel;

  @NonNull
  public final RoundedImageView childPhoto;

  @NonNull
  public final FrameLayout childPhotoContainer;

  @NonNull
  public final LinearLayout commentsContainer;

  @NonNull
  public final TextView commentsTitle;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView currentLabel;

  @NonNull
  public final RoundedImageView currentPhoto;

  @NonNull
  public final FrameLayout currentPhotoContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout photosContainer;

  @NonNull
  public final TextView randomLabel;

  @NonNull
  public final RoundedImageView randomPhoto;

  @NonNull
  public final FrameLayout randomPhotoContainer;

  /**
   * Private, so every instance comes from bind after all fourteen views were checked for null.
   */
  private ResultsProfileLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView childLabel,
      @NonNull RoundedImageView childPhoto, @NonNull FrameLayout childPhotoContainer,
      @NonNull LinearLayout commentsContainer, @NonNull TextView commentsTitle,
      @NonNull LinearLayout container, @NonNull TextView currentLabel,
      @NonNull RoundedImageView currentPhoto, @NonNull FrameLayout currentPhotoContainer,
      @NonNull TextView name, @NonNull ConstraintLayout photosContainer,
      @NonNull TextView randomLabel, @NonNull RoundedImageView randomPhoto,
      @NonNull FrameLayout randomPhotoContainer) {
    this.rootView = rootView;
    this.childLabel = childLabel;
    this.childPhoto = childPhoto;
    this.childPhotoContainer = childPhotoContainer;
    this.commentsContainer = commentsContainer;
    this.commentsTitle = commentsTitle;
    this.container = container;
    this.currentLabel = currentLabel;
    this.currentPhoto = currentPhoto;
    this.currentPhotoContainer = currentPhotoContainer;
    this.name = name;
    this.photosContainer = photosContainer;
    this.randomLabel = randomLabel;
    this.randomPhoto = randomPhoto;
    this.randomPhotoContainer = randomPhotoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultsProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller receives a detached root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultsProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; the explicit addView below attaches the root, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.results_profile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultsProfileLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order with id set first. For example, if both commentsTitle and name
    // are absent, the break after commentsTitle fires first, so the message names commentsTitle
    // and name is never searched.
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

      id = de.abihome.abihome.R.id.commentsContainer;
      LinearLayout commentsContainer = rootView.findViewById(id);
      if (commentsContainer == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.commentsTitle;
      TextView commentsTitle = rootView.findViewById(id);
      if (commentsTitle == null) {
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

      id = de.abihome.abihome.R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.photosContainer;
      ConstraintLayout photosContainer = rootView.findViewById(id);
      if (photosContainer == null) {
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

      // Every child has been found at this point; the cast still requires a FrameLayout root and
      // throws ClassCastException otherwise.
      return new ResultsProfileLayoutBinding((FrameLayout) rootView, childLabel, childPhoto,
          childPhotoContainer, commentsContainer, commentsTitle, container, currentLabel,
          currentPhoto, currentPhotoContainer, name, photosContainer, randomLabel, randomPhoto,
          randomPhotoContainer);
    }
    // The name of the first missing ID goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
