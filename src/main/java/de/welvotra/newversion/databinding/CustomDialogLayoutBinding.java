package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

/**
 * The type Custom dialog layout binding.
 */
public final class CustomDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Custom dialog cancel button.
   */
  @NonNull
  public final TextView customDialogCancelButton;

  /**
   * The Custom dialog confirmation button.
   */
  @NonNull
  public final TextView customDialogConfirmationButton;

  /**
   * The Custom dialog message.
   */
  @NonNull
  public final TextView customDialogMessage;

  /**
   * The Custom dialog title.
   */
  @NonNull
  public final TextView customDialogTitle;

  private CustomDialogLayoutBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView customDialogCancelButton, @NonNull final TextView customDialogConfirmationButton,
      @NonNull final TextView customDialogMessage, @NonNull final TextView customDialogTitle) {
    this.rootView = rootView;
    this.customDialogCancelButton = customDialogCancelButton;
    this.customDialogConfirmationButton = customDialogConfirmationButton;
    this.customDialogMessage = customDialogMessage;
    this.customDialogTitle = customDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  /**
   * Inflate custom dialog layout binding.
   *
   * @param inflater the inflater
   * @return the custom dialog layout binding
   */
  @NonNull
  public static CustomDialogLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate custom dialog layout binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the custom dialog layout binding
   */
  @NonNull
  public static CustomDialogLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. Adding
    // is done by hand below, so the view is never added twice.
    final var root = inflater.inflate(R.layout.custom_dialog_layout, parent, false);
    // Requires a non-null parent. A null parent with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  /**
   * Bind custom dialog layout binding.
   *
   * @param rootView the root view
   * @return the custom dialog layout binding
   */
  @NonNull
  public static CustomDialogLayoutBinding bind(@NonNull final View rootView) {
    var id = de.abihome.abihome.R.id.customDialogCancelButton;
    // Lookups run in a fixed order, and id tracks the current one. The first missing view breaks
    // out, and only its ID appears in the message.
    missingId: {
      final var customDialogCancelButton = (TextView) rootView.findViewById(id);
      if (customDialogCancelButton == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.customDialogConfirmationButton;
      final var customDialogConfirmationButton = (TextView) rootView.findViewById(id);
      if (customDialogConfirmationButton == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.customDialogMessage;
      final var customDialogMessage = (TextView) rootView.findViewById(id);
      if (customDialogMessage == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.customDialogTitle;
      final var customDialogTitle = (TextView) rootView.findViewById(id);
      if (customDialogTitle == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed. A missing view is therefore
      // reported before a root that is not a ConstraintLayout.
      return new CustomDialogLayoutBinding((ConstraintLayout) rootView, customDialogCancelButton,
          customDialogConfirmationButton, customDialogMessage, customDialogTitle);
    }

    // Resolves the numeric ID to its resource name for a readable error. This throws
    // Resources.NotFoundException if the name cannot be resolved.
    final var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
