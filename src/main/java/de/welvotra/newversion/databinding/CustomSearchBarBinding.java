package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

/**
 * The type Custom search bar binding.
 */
public final class CustomSearchBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Search box.
   */
  @NonNull
  public final EditText searchBox;

  /**
   * The Search button.
   */
  @NonNull
  public final ImageView searchButton;

  private CustomSearchBarBinding(@NonNull final LinearLayout rootView, @NonNull final EditText searchBox,
      @NonNull final ImageView searchButton) {
    this.rootView = rootView;
    this.searchBox = searchBox;
    this.searchButton = searchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  /**
   * Inflate custom search bar binding.
   *
   * @param inflater the inflater
   * @return the custom search bar binding
   */
  @NonNull
  public static CustomSearchBarBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate custom search bar binding.
   *
   * @param inflater the inflater
   * @param parent   the parent
   * @param attachToParent the attach to parent
   * @return the custom search bar binding
   */
  @NonNull
  public static CustomSearchBarBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated without attaching so that adding happens exactly once, below. A null parent with
    // attachToParent true throws NullPointerException.
    final var root = inflater.inflate(R.layout.custom_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  /**
   * Bind custom search bar binding.
   *
   * @param rootView the root view
   * @return the custom search bar binding
   */
  @NonNull
  public static CustomSearchBarBinding bind(@NonNull final View rootView) {
    var id = de.abihome.abihome.R.id.searchBox;
    // id is updated before each lookup so that, after a break, it names the view that was not
    // found. searchBox is checked before searchButton.
    missingId: {
      final var searchBox = (EditText) rootView.findViewById(id);
      if (searchBox == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.searchButton;
      final var searchButton = (ImageView) rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      // Reached only when both views exist. The root must be a LinearLayout, otherwise this throws
      // ClassCastException.
      return new CustomSearchBarBinding((LinearLayout) rootView, searchBox, searchButton);
    }

    // getResourceName can itself throw Resources.NotFoundException for an ID the root's resources
    // do not know.
    final var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
