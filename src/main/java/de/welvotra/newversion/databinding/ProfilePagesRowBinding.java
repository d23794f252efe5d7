/*
 * Wraps the profile_pages_row resource, whose root is itself a CommonBulletListItem with no child
 * views held here. bind checks for null, casts the root and stores it, so getRoot is the only way
 * to reach the view.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;
import de.welvotra.newversion.utils.widgets.CommonBulletListItem;

public final class ProfilePagesRowBinding implements ViewBinding {
  @NonNull
  private final CommonBulletListItem rootView;

  private ProfilePagesRowBinding(@NonNull CommonBulletListItem rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CommonBulletListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePagesRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePagesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the root is attached by addView only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_pages_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePagesRowBinding bind(@NonNull View rootView) {
    // The only check this bind makes, since there are no children to look up. A null root fails
    // here with the message rootView instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new ProfilePagesRowBinding((CommonBulletListItem) rootView);
  }
}
