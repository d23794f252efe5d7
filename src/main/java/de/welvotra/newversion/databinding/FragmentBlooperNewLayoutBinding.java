/*
 * Binds a layout with a FrameLayout root holding a message input field and a submit button,
 * exposing both as typed fields. Both inflate methods inflate the layout detached, optionally add
 * it to the parent, then route through bind, which checks that both views exist before
 * constructing the binding.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class FragmentBlooperNewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText message;

  @NonNull
  public final Button submit;

  private FragmentBlooperNewLayoutBinding(@NonNull FrameLayout rootView, @NonNull EditText message,
      @NonNull Button submit) {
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
  public static FragmentBlooperNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlooperNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment happens below, so the binding always
    // wraps the inflated root.
    View root = inflater.inflate(R.layout.fragment_blooper_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlooperNewLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // If message is missing, submit is never looked up and the error names message.
    missingId: {
      id = de.abihome.abihome.R.id.message;
      EditText message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // The root must be a FrameLayout; another root type throws ClassCastException here.
      return new FragmentBlooperNewLayoutBinding((FrameLayout) rootView, message, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
