/*
 * Turns the manage_add_survey_layout resource into a typed holder of its root FrameLayout and
 * three required child views. Both inflate overloads end in bind, which also accepts a view tree
 * built elsewhere; only bind calls the private constructor, so no instance exists with a null
 * field.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class ManageAddSurveyLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button addButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText titleEditText;

  private ManageAddSurveyLayoutBinding(@NonNull FrameLayout rootView, @NonNull Button addButton,
      @NonNull LinearLayout container, @NonNull EditText titleEditText) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.container = container;
    this.titleEditText = titleEditText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageAddSurveyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageAddSurveyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false: an attaching inflate returns the parent, not the layout root that bind
    // needs, while parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.manage_add_survey_layout, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageAddSurveyLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = de.abihome.abihome.R.id.addButton;
      Button addButton = rootView.findViewById(id);
      if (addButton == null) {
        // For example, a tree with addButton but no container passes this check, fails the next
        // one, and the message names container.
        break missingId;
      }

      id = de.abihome.abihome.R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.titleEditText;
      EditText titleEditText = rootView.findViewById(id);
      if (titleEditText == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout fails this cast with ClassCastException.
      return new ManageAddSurveyLayoutBinding((FrameLayout) rootView, addButton, container,
          titleEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
