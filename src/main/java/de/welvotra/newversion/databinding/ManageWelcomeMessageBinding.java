/*
 * Holds references to the manage_welcome_message layout: a FrameLayout root, an EditText named
 * message and a FrameLayout named submit. inflate builds the tree and passes it to bind, which
 * finds both children by ID before it constructs the binding. bind alone can wrap a tree that was
 * inflated elsewhere.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class ManageWelcomeMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText message;

  /**
   * submit is typed as a FrameLayout and not a Button, so click handling is set on this container
   * view.
   */
  @NonNull
  public final FrameLayout submit;

  private ManageWelcomeMessageBinding(@NonNull FrameLayout rootView, @NonNull EditText message,
      @NonNull FrameLayout submit) {
    this.rootView = rootView;
    this.message = message;
    this.submit = submit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageWelcomeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageWelcomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation with addView, so attachToParent true needs a non-null
    // parent or it throws a NullPointerException.
    View root = inflater.inflate(R.layout.manage_welcome_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageWelcomeMessageBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // message is checked first, so when both views are missing the error names message.
    missingId: {
      id = R.id.message;
      EditText message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.submit;
      FrameLayout submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // The cast to FrameLayout comes only after both lookups succeed, so a wrongly typed root
      // throws ClassCastException here.
      return new ManageWelcomeMessageBinding((FrameLayout) rootView, message, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
