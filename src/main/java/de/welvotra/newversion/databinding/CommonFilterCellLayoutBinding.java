package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

/**
 * The type Common filter cell layout binding.
 */
public final class CommonFilterCellLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView filterAll;

  private CommonFilterCellLayoutBinding(@NonNull final TextView rootView, @NonNull final TextView filterAll) {
    this.rootView = rootView;
    this.filterAll = filterAll;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return this.rootView;
  }

  /**
   * Inflate common filter cell layout binding.
   *
   * @param inflater the inflater
   * @return the common filter cell layout binding
   */
  @NonNull
  public static CommonFilterCellLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate common filter cell layout binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the common filter cell layout binding
   */
  @NonNull
  public static CommonFilterCellLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is left
    // to the next step, so the root is added to parent once. With attachToParent true, parent must
    // not be null.
    final var root = inflater.inflate(R.layout.common_filter_cell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind common filter cell layout binding.
   *
   * @param rootView the root view
   * @return the common filter cell layout binding
   */
  @NonNull
  public static CommonFilterCellLayoutBinding bind(@NonNull final View rootView) {
    // An explicit check, so a null root fails here and names the argument instead of failing at
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is itself the filter view, so filterAll and getRoot() return the same
    // object. A root that is not a TextView throws ClassCastException.
    final var filterAll = (TextView) rootView;

    return new CommonFilterCellLayoutBinding((TextView) rootView, filterAll);
  }
}
