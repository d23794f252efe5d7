/*
 * Wraps an account screen layout with a FrameLayout root and eighteen child views: a committees
 * block, edit icons beside the name, email and phone fields, three gender toggles, and a user
 * image and name. A caller gets an instance either by inflating the layout through an inflate
 * overload or by passing an already inflated view to bind. bind resolves every child once and
 * stores it in a final field. Activity or fragment code then reads and writes the inputs through
 * these fields instead of calling findViewById again.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import de.welvotra.newversion.utils.widgets.ToggleButton;
import de.welvotra.newversion.utils.widgets.ToggleImageButton;

public final class ManageAccountLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout committees;

  @NonNull
  public final TextView committeesDescription;

  @NonNull
  public final ImageView committeesIcon;

  @NonNull
  public final TextView committeesTitle;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final ImageView editEmail;

  @NonNull
  public final ImageView editName;

  @NonNull
  public final ImageView editPhone;

  @NonNull
  public final EditText email;

  @NonNull
  public final LinearLayout genderContainer;

  /**
   * Unlike genderFemale and genderMale, which are ToggleImageButtons, this field is a
   * ToggleButton. Code that handles the three gender choices the same way has to account for both
   * widget types.
   */
  @NonNull
  public final ToggleButton genderDivers;

  @NonNull
  public final ToggleImageButton genderFemale;

  @NonNull
  public final ToggleImageButton genderMale;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phone;

  @NonNull
  public final ConstraintLayout userDataContainer;

  /**
   * Uses the rounded image view library's RoundedImageView type, so the matching view in the
   * layout must be declared as that class.
   */
  @NonNull
  public final RoundedImageView userImage;

  @NonNull
  public final TextView userName;

  private ManageAccountLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout committees, @NonNull TextView committeesDescription,
      @NonNull ImageView committeesIcon, @NonNull TextView committeesTitle,
      @NonNull LinearLayout container, @NonNull Button deleteButton, @NonNull ImageView editEmail,
      @NonNull ImageView editName, @NonNull ImageView editPhone, @NonNull EditText email,
      @NonNull LinearLayout genderContainer, @NonNull ToggleButton genderDivers,
      @NonNull ToggleImageButton genderFemale, @NonNull ToggleImageButton genderMale,
      @NonNull EditText name, @NonNull EditText phone, @NonNull ConstraintLayout userDataContainer,
      @NonNull RoundedImageView userImage, @NonNull TextView userName) {
    this.rootView = rootView;
    this.committees = committees;
    this.committeesDescription = committeesDescription;
    this.committeesIcon = committeesIcon;
    this.committeesTitle = committeesTitle;
    this.container = container;
    this.deleteButton = deleteButton;
    this.editEmail = editEmail;
    this.editName = editName;
    this.editPhone = editPhone;
    this.email = email;
    this.genderContainer = genderContainer;
    this.genderDivers = genderDivers;
    this.genderFemale = genderFemale;
    this.genderMale = genderMale;
    this.name = name;
    this.phone = phone;
    this.userDataContainer = userDataContainer;
    this.userImage = userImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The inflated root therefore keeps no layout parameters derived
   * from a parent, and the caller is responsible for adding it to a view tree.
   */
  @NonNull
  public static ManageAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while still using false lets the inflater build layout parameters that
    // suit the parent without adding the root twice. The add is done explicitly below.
    View root = inflater.inflate(R.layout.manage_account_layout, parent, false);
    if (attachToParent) {
      // The root is added before bind runs. If bind then throws for a missing view, the root is
      // already in the parent. A null parent with attachToParent set to true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageAccountLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The lookups run in the order written, starting with committees. When several views are
    // missing, only the first one in this order is reported.
    missingId: {
      id = de.abihome.abihome.R.id.committees;
      ConstraintLayout committees = rootView.findViewById(id);
      if (committees == null) {
        break missingId;
      }

      id = R.id.committeesDescription;
      TextView committeesDescription = rootView.findViewById(id);
      if (committeesDescription == null) {
        break missingId;
      }

      id = R.id.committeesIcon;
      ImageView committeesIcon = rootView.findViewById(id);
      if (committeesIcon == null) {
        break missingId;
      }

      id = R.id.committeesTitle;
      TextView committeesTitle = rootView.findViewById(id);
      if (committeesTitle == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.deleteButton;
      Button deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.editEmail;
      ImageView editEmail = rootView.findViewById(id);
      if (editEmail == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.editName;
      ImageView editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.editPhone;
      ImageView editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.email;
      EditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.genderContainer;
      LinearLayout genderContainer = rootView.findViewById(id);
      if (genderContainer == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.genderDivers;
      ToggleButton genderDivers = rootView.findViewById(id);
      if (genderDivers == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.genderFemale;
      ToggleImageButton genderFemale = rootView.findViewById(id);
      if (genderFemale == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.genderMale;
      ToggleImageButton genderMale = rootView.findViewById(id);
      if (genderMale == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.userDataContainer;
      ConstraintLayout userDataContainer = rootView.findViewById(id);
      if (userDataContainer == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.userImage;
      RoundedImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; a different root type throws
      // ClassCastException here.
      return new ManageAccountLayoutBinding((FrameLayout) rootView, committees,
          committeesDescription, committeesIcon, committeesTitle, container, deleteButton, editEmail,
          editName, editPhone, email, genderContainer, genderDivers, genderFemale, genderMale, name,
          phone, userDataContainer, userImage, userName);
    }
    // The code reaches this line only through a break, so id is the ID of the view that was just
    // not found. getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
