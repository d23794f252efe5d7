/*
 * Binds prom_locations_layout, which contains a RecyclerView, a loading FrameLayout and a nested
 * fallback section. The fallback is bound through PromLocationsFallbackLayoutBinding, so its own
 * children are reached as fallback.button, fallback.title and so on. bind checks the ids in order
 * and throws on the first missing view.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class PromLocationsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PromLocationsFallbackLayoutBinding fallback;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final FrameLayout loadingLayout;

  private PromLocationsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull PromLocationsFallbackLayoutBinding fallback, @NonNull RecyclerView list,
      @NonNull FrameLayout loadingLayout) {
    this.rootView = rootView;
    this.fallback = fallback;
    this.list = list;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromLocationsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromLocationsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout's own root as the result for bind. A true attachToParent
    // with a null parent throws in addView.
    View root = inflater.inflate(R.layout.prom_locations_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromLocationsLayoutBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.fallback;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View fallback = rootView.findViewById(R.id.fallback);
      if (fallback == null) {
        break missingId;
      }
      // The nested bind runs before list and loadingLayout are checked. It throws its own
      // NullPointerException naming a missing fallback child such as id/message, and
      // ClassCastException if this view is not a ConstraintLayout.
      PromLocationsFallbackLayoutBinding binding_fallback = PromLocationsFallbackLayoutBinding.bind(fallback);

      id = R.id.list;
      RecyclerView list = rootView.findViewById(R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      FrameLayout loadingLayout = rootView.findViewById(R.id.loadingLayout);
      if (loadingLayout == null) {
        break missingId;
      }

      // Reached only when the fallback section, list and loadingLayout all exist.
      return new PromLocationsLayoutBinding((ConstraintLayout) rootView, binding_fallback, list,
          loadingLayout);
    }
    // Reports the first of fallback, list or loadingLayout that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
