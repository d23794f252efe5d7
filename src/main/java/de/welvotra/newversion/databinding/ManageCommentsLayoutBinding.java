/*
 * Binds the manage_comments_layout resource to a holder with a FrameLayout root, three Switches, a
 * LinearLayout, a TextView and a SeekBar. inflate creates the tree and passes it to bind. bind
 * resolves the six ids in field order and returns a holder only when all six exist, otherwise
 * throwing with the name of the first missing one. The fields are final, so a binding keeps
 * pointing at the views it was built with.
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

public final class ManageCommentsLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Switch allowLikes;

  @NonNull
  public final Switch anonymouslyComments;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView maxCharacters;

  @NonNull
  public final Switch seeOwnComments;

  @NonNull
  public final SeekBar seekBar;

  /**
   * bind supplies arguments by position. allowLikes, anonymouslyComments and seeOwnComments are
   * all Switch, so mixing them up would compile and bind the wrong switches.
   */
  private ManageCommentsLayoutBinding(@NonNull FrameLayout rootView, @NonNull Switch allowLikes,
      @NonNull Switch anonymouslyComments, @NonNull LinearLayout container,
      @NonNull TextView maxCharacters, @NonNull Switch seeOwnComments, @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.allowLikes = allowLikes;
    this.anonymouslyComments = anonymouslyComments;
    this.container = container;
    this.maxCharacters = maxCharacters;
    this.seeOwnComments = seeOwnComments;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageCommentsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageCommentsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root; parent still provides the root's
    // layout params.
    View root = inflater.inflate(R.layout.manage_comments_layout, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageCommentsLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = de.abihome.abihome.R.id.allowLikes;
      Switch allowLikes = rootView.findViewById(id);
      if (allowLikes == null) {
        break missingId;
      }

      // For example, with allowLikes present but anonymouslyComments absent, the break here leaves
      // id set to the anonymouslyComments id.
      id = de.abihome.abihome.R.id.anonymouslyComments;
      Switch anonymouslyComments = rootView.findViewById(id);
      if (anonymouslyComments == null) {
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

      id = de.abihome.abihome.R.id.seeOwnComments;
      Switch seeOwnComments = rootView.findViewById(id);
      if (seeOwnComments == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a different type throws ClassCastException here.
      return new ManageCommentsLayoutBinding((FrameLayout) rootView, allowLikes, anonymouslyComments,
          container, maxCharacters, seeOwnComments, seekBar);
    }
    // getResourceName converts the integer id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
