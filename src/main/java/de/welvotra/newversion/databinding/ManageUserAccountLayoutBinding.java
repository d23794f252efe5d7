/*
 * Holds typed references to the views of the manage_user_account_layout layout, whose root is a
 * FrameLayout. inflate builds the tree and calls bind, which looks up thirteen child views by ID
 * in a fixed order and passes them to the private constructor. Those views are two RadioGroups,
 * gender and level, with five RadioButtons, an editable name field, an edit icon, a picture, a
 * delete button, a container and a level label. Callers read and wire these views through the
 * final public fields once the binding exists.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import de.welvotra.newversion.R;

public final class ManageUserAccountLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadioButton admin;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final ImageView editName;

  @NonNull
  public final RadioButton female;

  /**
   * The RadioButton fields are bound apart from the two groups, so a single button can be checked
   * or set directly without going through its group.
   */
  @NonNull
  public final RadioGroup gender;

  @NonNull
  public final RadioGroup level;

  @NonNull
  public final TextView levelLabel;

  @NonNull
  public final RadioButton male;

  /**
   * name is an EditText, so its content can be changed by the user. It is found by the same ID
   * that the other bindings use for a TextView.
   */
  @NonNull
  public final EditText name;

  @NonNull
  public final RadioButton notSet;

  @NonNull
  public final RoundedImageView picture;

  @NonNull
  public final RadioButton user;

  private ManageUserAccountLayoutBinding(@NonNull FrameLayout rootView, @NonNull RadioButton admin,
      @NonNull LinearLayout container, @NonNull Button deleteButton, @NonNull ImageView editName,
      @NonNull RadioButton female, @NonNull RadioGroup gender, @NonNull RadioGroup level,
      @NonNull TextView levelLabel, @NonNull RadioButton male, @NonNull EditText name,
      @NonNull RadioButton notSet, @NonNull RoundedImageView picture, @NonNull RadioButton user) {
    this.rootView = rootView;
    this.admin = admin;
    this.container = container;
    this.deleteButton = deleteButton;
    this.editName = editName;
    this.female = female;
    this.gender = gender;
    this.level = level;
    this.levelLabel = levelLabel;
    this.male = male;
    this.name = name;
    this.notSet = notSet;
    this.picture = picture;
    this.user = user;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageUserAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's root gets no layout parameters from a container. The
    // three-argument form avoids this when the view goes into a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageUserAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, and the root is added afterwards
    // by addView. So a true flag with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.manage_user_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageUserAccountLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds that view's ID. If only level is absent, the lookups from admin to gender succeed, the
    // break happens with id equal to R.id.level, and the message names level.
    missingId: {
      id = R.id.admin;
      RadioButton admin = rootView.findViewById(id);
      if (admin == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      Button deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.editName;
      ImageView editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.female;
      RadioButton female = rootView.findViewById(id);
      if (female == null) {
        break missingId;
      }

      id = R.id.gender;
      RadioGroup gender = rootView.findViewById(id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.level;
      RadioGroup level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.levelLabel;
      TextView levelLabel = rootView.findViewById(id);
      if (levelLabel == null) {
        break missingId;
      }

      id = R.id.male;
      RadioButton male = rootView.findViewById(id);
      if (male == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.notSet;
      RadioButton notSet = rootView.findViewById(id);
      if (notSet == null) {
        break missingId;
      }

      id = R.id.picture;
      RoundedImageView picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.user;
      RadioButton user = rootView.findViewById(id);
      if (user == null) {
        break missingId;
      }

      // The FrameLayout cast is reached only after all thirteen lookups succeed. A root of another
      // type throws ClassCastException instead of the missing-view message.
      return new ManageUserAccountLayoutBinding((FrameLayout) rootView, admin, container,
          deleteButton, editName, female, gender, level, levelLabel, male, name, notSet, picture,
          user);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
