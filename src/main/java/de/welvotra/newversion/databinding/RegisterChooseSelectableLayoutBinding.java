/*
 * Binds a selectable row whose LinearLayout root holds a required text view and a tick image.
 * inflate builds the row and forwards it to bind, which returns an instance only if both children
 * are found.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class RegisterChooseSelectableLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView tick;

  private RegisterChooseSelectableLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView text, @NonNull ImageView tick) {
    this.rootView = rootView;
    this.text = text;
    this.tick = tick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterChooseSelectableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a row that is not attached to any parent, for callers that add it to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterChooseSelectableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.register_choose_selectable_layout, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps bind working on the same root view whether or not it was
      // attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterChooseSelectableLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Text is checked before tick, so if both are absent the message names text.
      id = R.id.text;
      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      id = R.id.tick;
      ImageView tick = rootView.findViewById(R.id.tick);
      if (tick == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and both child references were verified non-null
      // above.
      return new RegisterChooseSelectableLayoutBinding((LinearLayout) rootView, text, tick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
