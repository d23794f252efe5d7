/*
 * Wraps one inflated hoodie-details layout, whose root is a RelativeLayout, and exposes fifteen of
 * its descendant views as final fields so callers skip repeated lookups. Both inflate overloads
 * inflate the layout resource and hand the result to bind. bind is the single place that resolves
 * views, and it also works on a view inflated elsewhere. It looks each required id up in a fixed
 * order and either builds the binding through the private constructor or throws, naming the first
 * id it could not find. Once built, the binding keeps the same view references for its lifetime
 * and never queries them again.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import de.welvotra.newversion.R;

public final class ProjectsHoodiesDetailsLayoutBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; it is not the public root field below,
   * which is a ConstraintLayout found inside it by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backContainer;

  @NonNull
  public final EditText backName;

  @NonNull
  public final LinearLayout colorContainer;

  @NonNull
  public final TextView colorLabel;

  @NonNull
  public final TextView gender;

  @NonNull
  public final RoundedImageView motiv;

  @NonNull
  public final TextView name;

  @NonNull
  public final RoundedImageView picture;

  /**
   * Child view whose id is root; getRoot does not return this view but the outer RelativeLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RadioGroup sizeContainer;

  @NonNull
  public final TextView sizeLabel;

  @NonNull
  public final EditText slogan;

  @NonNull
  public final LinearLayout sloganContainer;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextView type;

  /**
   * Private so instances come only from bind, which passes an argument here only after finding it
   * non-null.
   */
  private ProjectsHoodiesDetailsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backContainer, @NonNull EditText backName,
      @NonNull LinearLayout colorContainer, @NonNull TextView colorLabel, @NonNull TextView gender,
      @NonNull RoundedImageView motiv, @NonNull TextView name, @NonNull RoundedImageView picture,
      @NonNull ConstraintLayout root, @NonNull RadioGroup sizeContainer,
      @NonNull TextView sizeLabel, @NonNull EditText slogan, @NonNull LinearLayout sloganContainer,
      @NonNull Button submit, @NonNull TextView type) {
    this.rootView = rootView;
    this.backContainer = backContainer;
    this.backName = backName;
    this.colorContainer = colorContainer;
    this.colorLabel = colorLabel;
    this.gender = gender;
    this.motiv = motiv;
    this.name = name;
    this.picture = picture;
    this.root = root;
    this.sizeContainer = sizeContainer;
    this.sizeLabel = sizeLabel;
    this.slogan = slogan;
    this.sloganContainer = sloganContainer;
    this.submit = submit;
    this.type = type;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectsHoodiesDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectsHoodiesDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build layout parameters
    // from parent without adding the view. Attaching is done separately below, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.projects_hoodies_details_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectsHoodiesDetailsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out to the throw after it, with id still holding the
    // failed id; the return inside runs only when all fifteen views are found.
    missingId: {
      id = de.abihome.abihome.R.id.backContainer;
      // findViewById searches rootView and all its descendants, so a view with this id anywhere in
      // the subtree satisfies the check.
      LinearLayout backContainer = rootView.findViewById(id);
      if (backContainer == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.backName;
      EditText backName = rootView.findViewById(id);
      if (backName == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.colorContainer;
      LinearLayout colorContainer = rootView.findViewById(id);
      if (colorContainer == null) {
        break missingId;
      }

      id = R.id.colorLabel;
      TextView colorLabel = rootView.findViewById(id);
      if (colorLabel == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.gender;
      TextView gender = rootView.findViewById(id);
      if (gender == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.motiv;
      RoundedImageView motiv = rootView.findViewById(id);
      if (motiv == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.picture;
      RoundedImageView picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.root;
      ConstraintLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.sizeContainer;
      RadioGroup sizeContainer = rootView.findViewById(id);
      if (sizeContainer == null) {
        break missingId;
      }

      id = R.id.sizeLabel;
      TextView sizeLabel = rootView.findViewById(id);
      if (sizeLabel == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.slogan;
      EditText slogan = rootView.findViewById(id);
      if (slogan == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.sloganContainer;
      LinearLayout sloganContainer = rootView.findViewById(id);
      if (sloganContainer == null) {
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

      // The cast requires the passed view to be a RelativeLayout; any other type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ProjectsHoodiesDetailsLayoutBinding((RelativeLayout) rootView, backContainer,
          backName, colorContainer, colorLabel, gender, motiv, name, picture, root, sizeContainer,
          sizeLabel, slogan, sloganContainer, submit, type);
    }
    // Converts the numeric id into its full resource name, of the form package:id/entry. For
    // example, with backContainer and backName present but colorContainer absent, the message ends
    // in id/colorContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
