/*
 * Binds a layout made of a FrameLayout root that holds one RecyclerView, reachable through the
 * bloopers field. The inflate overloads produce a detached or parent-attached root and delegate to
 * bind. bind throws when the RecyclerView id is missing and otherwise casts the root to
 * FrameLayout.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class ResultsBloopersMainLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView bloopers;

  private ResultsBloopersMainLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView bloopers) {
    this.rootView = rootView;
    this.bloopers = bloopers;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultsBloopersMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultsBloopersMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.results_bloopers_main_layout, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultsBloopersMainLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bloopers;
      RecyclerView bloopers = rootView.findViewById(id);
      if (bloopers == null) {
        break missingId;
      }

      // A ClassCastException here means the view passed to bind is not a FrameLayout, even though
      // the RecyclerView was found.
      return new ResultsBloopersMainLayoutBinding((FrameLayout) rootView, bloopers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
