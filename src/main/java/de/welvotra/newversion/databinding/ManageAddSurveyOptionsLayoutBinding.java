/*
 * Binds the manage_add_survey_options_layout resource to a holder exposing its root FrameLayout, a
 * FloatingActionButton, a TextView and a RecyclerView. inflate builds the tree and hands it to
 * bind; bind finds each id, constructs the holder when all three exist and otherwise throws with
 * the name of the first absent id.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.welvotra.newversion.R;

public final class ManageAddSurveyOptionsLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final TextView continueButton;

  @NonNull
  public final RecyclerView list;

  private ManageAddSurveyOptionsLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton addButton, @NonNull TextView continueButton,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.continueButton = continueButton;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageAddSurveyOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageAddSurveyOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.manage_add_survey_options_layout, parent, false);
    // Attaching is done here rather than by the inflater so that root stays the layout's own root
    // view; parent must be non-null when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageAddSurveyOptionsLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = de.abihome.abihome.R.id.addButton;
      // findViewById searches rootView and all its descendants, so the views may sit at any depth
      // of the tree.
      FloatingActionButton addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.continueButton;
      TextView continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      return new ManageAddSurveyOptionsLayoutBinding((FrameLayout) rootView, addButton,
          continueButton, list);
    }
    // getResourceName turns the integer id into its package:type/entry text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
