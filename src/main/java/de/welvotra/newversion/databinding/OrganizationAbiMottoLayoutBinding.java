/*
 * Binds the organization_abi_motto_layout resource, a ConstraintLayout root with a LinearLayout, a
 * Button and a RecyclerView. inflate produces the root view and hands it to bind. bind collects
 * the three children in a fixed order and builds the instance only if all are present. Otherwise
 * it throws with the resource name of the missing id.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class OrganizationAbiMottoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout abimotiv;

  @NonNull
  public final Button abimotivButton;

  @NonNull
  public final RecyclerView list;

  private OrganizationAbiMottoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout abimotiv, @NonNull Button abimotivButton,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.abimotiv = abimotiv;
    this.abimotivButton = abimotivButton;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrganizationAbiMottoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrganizationAbiMottoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout parameters here. Whether the root joins
    // it is decided by attachToParent on the next lines, and a true flag with a null parent fails
    // in addView.
    View root = inflater.inflate(R.layout.organization_abi_motto_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrganizationAbiMottoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in declaration order and stop at the first miss, so only one missing view is
    // reported even if several are absent.
    missingId: {
      id = R.id.abimotiv;
      LinearLayout abimotiv = rootView.findViewById(id);
      if (abimotiv == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.abimotivButton;
      Button abimotivButton = rootView.findViewById(id);
      if (abimotivButton == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // Every child was found at this point. A root that is not a ConstraintLayout fails the cast
      // with ClassCastException instead.
      return new OrganizationAbiMottoLayoutBinding((ConstraintLayout) rootView, abimotiv,
          abimotivButton, list);
    }
    // Reached only through a break, with id holding the last id tried. For example, if abimotiv
    // and abimotivButton are found but list is not, the message names the list id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
