/*
 * Wraps a layout, with a FrameLayout root, for entering a title and building a list of answer
 * options. The layout holds a floating add-answer button, an add button, a RecyclerView for the
 * options, a container and a title field. Both inflate overloads lead to bind, which looks up all
 * five children once and keeps them in final fields for the screen code to use.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.welvotra.newversion.R;

public final class ManageAddListOptionsLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton addAnswerButton;

  @NonNull
  public final Button addButton;

  @NonNull
  public final RecyclerView answerOptions;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText titleEditText;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ManageAddListOptionsLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton addAnswerButton, @NonNull Button addButton,
      @NonNull RecyclerView answerOptions, @NonNull LinearLayout container,
      @NonNull EditText titleEditText) {
    this.rootView = rootView;
    this.addAnswerButton = addAnswerButton;
    this.addButton = addButton;
    this.answerOptions = answerOptions;
    this.container = container;
    this.titleEditText = titleEditText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageAddListOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageAddListOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root suitable layout parameters. Attaching is done by hand afterwards,
    // and it throws if the parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.manage_add_list_options_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageAddListOptionsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run from addAnswerButton to titleEditText, and the first one that returns null ends
    // the block.
    missingId: {
      id = de.abihome.abihome.R.id.addAnswerButton;
      FloatingActionButton addAnswerButton = rootView.findViewById(id);
      if (addAnswerButton == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.addButton;
      Button addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.answerOptions;
      RecyclerView answerOptions = rootView.findViewById(id);
      if (answerOptions == null) {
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

      // The cast expects a FrameLayout root, and only the first four children are needed for the
      // row of buttons and the list. If the root has another type, ClassCastException is thrown.
      return new ManageAddListOptionsLayoutBinding((FrameLayout) rootView, addAnswerButton,
          addButton, answerOptions, container, titleEditText);
    }
    // The code reaches this line only through a break, so id names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
