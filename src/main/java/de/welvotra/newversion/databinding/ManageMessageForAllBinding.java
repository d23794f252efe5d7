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

/**
 * A view binding for the {@code manage_message_for_all.xml} layout file.
 */
public final class ManageMessageForAllBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final EditText message;

  /**
   * submit is a FrameLayout, not a Button. Click handling depends on listeners set on it
   * elsewhere, and the XML element must be a FrameLayout or subclass.
   */
  public final FrameLayout submit;

  private ManageMessageForAllBinding(FrameLayout rootView, EditText message, FrameLayout submit) {
    this.rootView = rootView;
    this.message = message;
    this.submit = submit;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml node.
   */
  @NonNull
  public static ManageMessageForAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml node. Optionally immediately
   * attach the inflated hierarchy to the given {@code parent}.
   */
  @NonNull
  public static ManageMessageForAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true with a null parent fails at addView with a NullPointerException.
    View view = inflater.inflate(R.layout.manage_message_for_all, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind an existing view hierarchy to the given {@link ManageMessageForAllBinding}.
   */
  @NonNull
  public static ManageMessageForAllBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // message must be an EditText and submit a FrameLayout. A missing id or wrong class for either
    // stops binding.
    missingId: {
      id = de.abihome.abihome.R.id.message;
      EditText message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.submit;
      FrameLayout submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException.
      return new ManageMessageForAllBinding((FrameLayout) rootView, message, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
