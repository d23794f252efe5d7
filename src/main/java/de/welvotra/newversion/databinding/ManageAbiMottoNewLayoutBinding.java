/*
 * Binds manage_abi_motto_new_layout, a FrameLayout holding an EditText, a label TextView and a
 * submit Button. bind checks the three children in that order and builds the holder only if all
 * exist, while inflate creates the tree first and then calls bind; the holder's fields are final
 * and never reassigned.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class ManageAbiMottoNewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view under this ID must be an EditText or a subclass; findViewById's generic result is
   * cast on assignment in bind, so another type fails there with ClassCastException.
   */
  @NonNull
  public final EditText idea;

  @NonNull
  public final TextView label;

  @NonNull
  public final Button submit;

  private ManageAbiMottoNewLayoutBinding(@NonNull FrameLayout rootView, @NonNull EditText idea,
      @NonNull TextView label, @NonNull Button submit) {
    this.rootView = rootView;
    this.idea = idea;
    this.label = label;
    this.submit = submit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageAbiMottoNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageAbiMottoNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.manage_abi_motto_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageAbiMottoNewLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // An absent idea view is reported even if label and submit are absent too, since it is checked
    // first.
    missingId: {
      EditText idea = rootView.findViewById(de.abihome.abihome.R.id.idea);
      if (idea == null) {
        id = de.abihome.abihome.R.id.idea;
        break missingId;
      }
      TextView label = rootView.findViewById(de.abihome.abihome.R.id.label);
      if (label == null) {
        id = de.abihome.abihome.R.id.label;
        break missingId;
      }
      Button submit = rootView.findViewById(de.abihome.abihome.R.id.submit);
      if (submit == null) {
        id = de.abihome.abihome.R.id.submit;
        break missingId;
      }
      // Requires a FrameLayout root; any other root type fails with ClassCastException.
      return new ManageAbiMottoNewLayoutBinding((FrameLayout) rootView, idea, label, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
