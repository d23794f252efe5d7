/*
 * Binds manage_abi_motto_layout, a FrameLayout root containing an add FloatingActionButton, a
 * container LinearLayout, an ideasContainer LinearLayout and a reset Button. inflate creates the
 * views and delegates to bind, which looks the four children up in that order and wraps them with
 * the root. The fields are final and set only in the private constructor, so the references stay
 * fixed for the binding's lifetime.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.welvotra.newversion.R;

public final class ManageAbiMottoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton addButton;

  /**
   * container and ideasContainer are two distinct LinearLayouts, each required by its own ID.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout ideasContainer;

  @NonNull
  public final Button resetButton;

  private ManageAbiMottoLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton addButton, @NonNull LinearLayout container,
      @NonNull LinearLayout ideasContainer, @NonNull Button resetButton) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.container = container;
    this.ideasContainer = ideasContainer;
    this.resetButton = resetButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageAbiMottoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageAbiMottoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent contributes layout params only; attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.manage_abi_motto_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageAbiMottoLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Checks run addButton, container, ideasContainer, resetButton; a layout lacking
    // ideasContainer and resetButton is reported as ideasContainer.
    missingId: {
      FloatingActionButton addButton = rootView.findViewById(de.abihome.abihome.R.id.addButton);
      if (addButton == null) {
        id = de.abihome.abihome.R.id.addButton;
        break missingId;
      }
      LinearLayout container = rootView.findViewById(de.abihome.abihome.R.id.container);
      if (container == null) {
        id = de.abihome.abihome.R.id.container;
        break missingId;
      }
      LinearLayout ideasContainer = rootView.findViewById(de.abihome.abihome.R.id.ideasContainer);
      if (ideasContainer == null) {
        id = de.abihome.abihome.R.id.ideasContainer;
        break missingId;
      }
      Button resetButton = rootView.findViewById(de.abihome.abihome.R.id.resetButton);
      if (resetButton == null) {
        id = de.abihome.abihome.R.id.resetButton;
        break missingId;
      }
      // The cast requires a FrameLayout root; otherwise ClassCastException is raised here.
      return new ManageAbiMottoLayoutBinding((FrameLayout) rootView, addButton, container,
          ideasContainer, resetButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
