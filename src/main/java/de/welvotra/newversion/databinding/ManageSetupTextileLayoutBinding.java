/*
 * Binds the manage_setup_textile_layout resource, whose top view is a RelativeLayout, to fifteen
 * typed child views: two switches, a button, six text views, two linear layouts, an image view,
 * two rounded images and a constraint layout. inflate builds the tree and bind resolves every
 * child in a fixed order, building the object only when all are present; the first absent one
 * aborts with its resource name. After construction, callers read and change the views through the
 * public final fields, whose references never change.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import de.welvotra.newversion.R;

public final class ManageSetupTextileLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Switch adjustableName;

  @NonNull
  public final LinearLayout colorContainer;

  @NonNull
  public final TextView colorContainerLabel;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView gender;

  @NonNull
  public final Switch individualQuotes;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView photoDeleter;

  @NonNull
  public final RoundedImageView picture;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceLabel;

  /**
   * Not the top of the tree: this is a ConstraintLayout child found by ID, while getRoot returns
   * the RelativeLayout held in rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView type;

  @NonNull
  public final RoundedImageView uploadButton;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no field is null once
   * an instance exists.
   */
  private ManageSetupTextileLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Switch adjustableName, @NonNull LinearLayout colorContainer,
      @NonNull TextView colorContainerLabel, @NonNull LinearLayout container,
      @NonNull TextView gender, @NonNull Switch individualQuotes, @NonNull TextView name,
      @NonNull ImageView photoDeleter, @NonNull RoundedImageView picture, @NonNull TextView price,
      @NonNull TextView priceLabel, @NonNull ConstraintLayout root, @NonNull Button submit,
      @NonNull TextView type, @NonNull RoundedImageView uploadButton) {
    this.rootView = rootView;
    this.adjustableName = adjustableName;
    this.colorContainer = colorContainer;
    this.colorContainerLabel = colorContainerLabel;
    this.container = container;
    this.gender = gender;
    this.individualQuotes = individualQuotes;
    this.name = name;
    this.photoDeleter = photoDeleter;
    this.picture = picture;
    this.price = price;
    this.priceLabel = priceLabel;
    this.root = root;
    this.submit = submit;
    this.type = type;
    this.uploadButton = uploadButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageSetupTextileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching; the root then gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageSetupTextileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The local named root here is the inflated top view, unrelated to the root field. attach is
    // false so the call returns that top view rather than the parent, which is the view bind must
    // search.
    View root = inflater.inflate(R.layout.manage_setup_textile_layout, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and parent null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageSetupTextileLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Fifteen lookups follow, each setting id first; findViewById searches rootView and its
    // descendants, and a null result jumps past the return to the error below. For example, if
    // both price and submit are missing, the checks stop at price and the message names price.
    missingId: {
      id = de.abihome.abihome.R.id.adjustableName;
      Switch adjustableName = rootView.findViewById(id);
      if (adjustableName == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.colorContainer;
      LinearLayout colorContainer = rootView.findViewById(id);
      if (colorContainer == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.colorContainerLabel;
      TextView colorContainerLabel = rootView.findViewById(id);
      if (colorContainerLabel == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.gender;
      TextView gender = rootView.findViewById(id);
      if (gender == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.individualQuotes;
      Switch individualQuotes = rootView.findViewById(id);
      if (individualQuotes == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.photoDeleter;
      ImageView photoDeleter = rootView.findViewById(id);
      if (photoDeleter == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.picture;
      RoundedImageView picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.priceLabel;
      TextView priceLabel = rootView.findViewById(id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.root;
      ConstraintLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.uploadButton;
      RoundedImageView uploadButton = rootView.findViewById(id);
      if (uploadButton == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ManageSetupTextileLayoutBinding((RelativeLayout) rootView, adjustableName,
          colorContainer, colorContainerLabel, container, gender, individualQuotes, name,
          photoDeleter, picture, price, priceLabel, root, submit, type, uploadButton);
    }
    // Reached only through a break, so id holds the first missing view's ID; getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
