/*
 * Binds the manage_add_survey_options_row resource, whose root is a SwipeRevealLayout, exposing
 * three ImageViews, an EditText and a RoundedImageView. inflate creates the row from the resource
 * and passes it to bind; bind resolves the five ids in field order and either builds the holder or
 * throws naming the first absent one.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import de.welvotra.newversion.R;

public final class ManageAddSurveyOptionsRowBinding implements ViewBinding {
  @NonNull
  private final SwipeRevealLayout rootView;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final EditText option;

  @NonNull
  public final ImageView photoDeleter;

  @NonNull
  public final RoundedImageView uploadButton;

  /**
   * Private, so bind is the only way in; it passes arguments in this order, and because
   * deleteButton, edit and photoDeleter share the ImageView type, swapping them would still
   * compile.
   */
  private ManageAddSurveyOptionsRowBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull ImageView deleteButton, @NonNull ImageView edit, @NonNull EditText option,
      @NonNull ImageView photoDeleter, @NonNull RoundedImageView uploadButton) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.edit = edit;
    this.option = option;
    this.photoDeleter = photoDeleter;
    this.uploadButton = uploadButton;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageAddSurveyOptionsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the caller places the row
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageAddSurveyOptionsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.manage_add_survey_options_row, parent, false);
    // parent.addView runs only on a true flag and then needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageAddSurveyOptionsRowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = de.abihome.abihome.R.id.deleteButton;
      ImageView deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.option;
      EditText option = rootView.findViewById(id);
      if (option == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.photoDeleter;
      ImageView photoDeleter = rootView.findViewById(id);
      if (photoDeleter == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.uploadButton;
      RoundedImageView uploadButton = rootView.findViewById(id);
      if (uploadButton == null) {
        break missingId;
      }

      // The root must be a SwipeRevealLayout; another type fails this cast with
      // ClassCastException.
      return new ManageAddSurveyOptionsRowBinding((SwipeRevealLayout) rootView, deleteButton, edit,
          option, photoDeleter, uploadButton);
    }
    // Reached only through a break, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
