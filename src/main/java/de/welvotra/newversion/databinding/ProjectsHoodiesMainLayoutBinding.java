/*
 * Binds the hoodies main layout, whose root is a FrameLayout, to three child views: an add button,
 * a RecyclerView and a LinearLayout. The inflate overloads inflate the layout and pass its root to
 * bind. bind resolves the three ids in order and either returns the binding or throws, naming the
 * first missing id.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.welvotra.newversion.R;

public final class ProjectsHoodiesMainLayoutBinding implements ViewBinding {
  /**
   * Outermost FrameLayout returned by getRoot; the container field is a separate LinearLayout
   * inside it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final RecyclerView clothingContainer;

  @NonNull
  public final LinearLayout container;

  private ProjectsHoodiesMainLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton addButton, @NonNull RecyclerView clothingContainer,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.clothingContainer = clothingContainer;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectsHoodiesMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectsHoodiesMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root and not parent. Attachment
    // happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.projects_hoodies_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectsHoodiesMainLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw, with id holding the id that was not
    // found. For example, if addButton is found but clothingContainer is not, the message names
    // clothingContainer and container is never looked up.
    missingId: {
      id = de.abihome.abihome.R.id.addButton;
      FloatingActionButton addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.clothingContainer;
      RecyclerView clothingContainer = rootView.findViewById(id);
      if (clothingContainer == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a FrameLayout.
      return new ProjectsHoodiesMainLayoutBinding((FrameLayout) rootView, addButton,
          clothingContainer, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
