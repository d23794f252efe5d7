/*
 * Holds the views of a screen with a back arrow, cancel, delete and confirm controls, a view
 * flipper and a password field, all under a FrameLayout root and exposed as final fields. inflate
 * creates the hierarchy and hands it to bind, and bind alone wraps a view that is already
 * inflated. Every child is required: bind checks them in declaration order and throws on the first
 * one absent, so it never builds a binding with null fields.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

/**
 * A view binding for the {@code manage_delete_account_layout.xml} layout file.
 */
public final class ManageDeleteAccountLayoutBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView backArrow;

  public final TextView cancelButton;

  public final Button confirmButton;

  public final ViewFlipper containerFlipper;

  public final Button deleteButton;

  public final EditText password;

  private ManageDeleteAccountLayoutBinding(FrameLayout rootView, ImageView backArrow,
      TextView cancelButton, Button confirmButton, ViewFlipper containerFlipper,
      Button deleteButton, EditText password) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.containerFlipper = containerFlipper;
    this.deleteButton = deleteButton;
    this.password = password;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml node.
   */
  @NonNull
  public static ManageDeleteAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is returned detached and its XML layout_ attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml node. Optionally immediately
   * attach the inflated hierarchy to the given {@code parent}.
   */
  @NonNull
  public static ManageDeleteAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the inflated root itself; attaching happens
    // separately below, and the parent is used here only for LayoutParams.
    View view = inflater.inflate(R.layout.manage_delete_account_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or it throws
      // NullPointerException.
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind an existing view hierarchy to the given {@link ManageDeleteAccountLayoutBinding}.
   */
  @NonNull
  public static ManageDeleteAccountLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labelled block acts as an early exit: any failed lookup breaks out with id still set to
    // that view's id; for example, a layout lacking containerFlipper passes three lookups and
    // fails on the fourth.
    missingId: {
      id = de.abihome.abihome.R.id.backArrow;
      ImageView backArrow = rootView.findViewById(id);
      if (backArrow == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.cancelButton;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.confirmButton;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.containerFlipper;
      ViewFlipper containerFlipper = rootView.findViewById(id);
      if (containerFlipper == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.deleteButton;
      Button deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      // Built only after all six children were found; the root must itself be a FrameLayout or the
      // cast throws ClassCastException.
      return new ManageDeleteAccountLayoutBinding((FrameLayout) rootView, backArrow, cancelButton,
          confirmButton, containerFlipper, deleteButton, password);
    }
    // getResourceName gives the readable package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
