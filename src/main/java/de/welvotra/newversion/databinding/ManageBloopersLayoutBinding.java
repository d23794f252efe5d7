/*
 * Binds the manage_bloopers_layout resource to a holder with a FrameLayout root, a Switch, a
 * LinearLayout, a TextView and a SeekBar. inflate builds the tree and calls bind; bind finds the
 * four ids in order and creates the holder only if every one is present, otherwise throwing with
 * the first missing id's name.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class ManageBloopersLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Switch allowLikes;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView maxCharacters;

  @NonNull
  public final SeekBar seekBar;

  /**
   * Reached only from bind, whose checks ensure none of the arguments is null.
   */
  private ManageBloopersLayoutBinding(@NonNull FrameLayout rootView, @NonNull Switch allowLikes,
      @NonNull LinearLayout container, @NonNull TextView maxCharacters, @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.allowLikes = allowLikes;
    this.container = container;
    this.maxCharacters = maxCharacters;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageBloopersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no container layout params, and the caller adds it
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageBloopersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the layout's own root; attaching would return the
    // parent instead.
    View root = inflater.inflate(R.layout.manage_bloopers_layout, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageBloopersLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = de.abihome.abihome.R.id.allowLikes;
      // findViewById searches rootView and its descendants for the id.
      Switch allowLikes = rootView.findViewById(id);
      if (allowLikes == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.maxCharacters;
      TextView maxCharacters = rootView.findViewById(id);
      if (maxCharacters == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ManageBloopersLayoutBinding((FrameLayout) rootView, allowLikes, container,
          maxCharacters, seekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
