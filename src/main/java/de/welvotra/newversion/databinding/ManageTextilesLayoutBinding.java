/*
 * Binds the manage_textiles_layout resource, a FrameLayout root holding a floating action button,
 * a recycler view and a linear layout. inflate builds the tree and bind resolves the three
 * children by ID before constructing the object. A missing child stops binding with a
 * NullPointerException naming it, so an instance always has all three views.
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

public final class ManageTextilesLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final RecyclerView clothingContainer;

  @NonNull
  public final LinearLayout container;

  private ManageTextilesLayoutBinding(@NonNull FrameLayout rootView,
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
  public static ManageTextilesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageTextilesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false keeps the return value as the layout's own root, which bind expects;
    // the parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.manage_textiles_layout, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageTextilesLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run addButton, clothingContainer, container; the first null one leaves the block
    // with id still set to its ID for the error below.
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

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new ManageTextilesLayoutBinding((FrameLayout) rootView, addButton, clothingContainer,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
