package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

/**
 * The type Deadline layout binding.
 */
public final class DeadlineLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The Deadline.
   */
  @NonNull
  public final TextView deadline;

  private DeadlineLayoutBinding(@NonNull final View rootView, @NonNull final TextView deadline) {
    this.rootView = rootView;
    this.deadline = deadline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return this.rootView;
  }

  /**
   * Inflate deadline layout binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @return the deadline layout binding
   */
  @NonNull
  @SuppressWarnings("unused")
  public static DeadlineLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches to parent, which becomes the binding's root. The lookup below
    // searches all of parent, not just the inflated views.
    inflater.inflate(R.layout.deadline_layout, parent);
    return bind(parent);
  }

  /**
   * Bind deadline layout binding.
   *
   * @param rootView the root view
   * @return the deadline layout binding
   */
  @NonNull
  public static DeadlineLayoutBinding bind(@NonNull final View rootView) {
    final var id = de.abihome.abihome.R.id.deadline;
    final var deadline = (TextView) rootView.findViewById(id);
    // A missing view ends binding with a NullPointerException carrying the resource name of the
    // ID.
    if (deadline == null) {
      final var missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DeadlineLayoutBinding(rootView, deadline);
  }
}
