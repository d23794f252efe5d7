/*
 * Binds common_add_button_round_black, whose root is a single ImageButton, so the binding has no
 * child fields and only casts and returns that root.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

import java.util.Objects;

public final class CommonAddButtonRoundBlackBinding implements ViewBinding {
  @NonNull
  private final ImageButton rootView;

  private CommonAddButtonRoundBlackBinding(@NonNull ImageButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAddButtonRoundBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAddButtonRoundBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; the view is attached below when the flag asks for it.
    View root = inflater.inflate(R.layout.common_add_button_round_black, parent, false);
    // Attaching with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAddButtonRoundBlackBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with the message "rootView" when given null, before the cast.
    Objects.requireNonNull(rootView, "rootView");

    // The root must itself be an ImageButton; any other view type throws ClassCastException.
    return new CommonAddButtonRoundBlackBinding((ImageButton) rootView);
  }
}
