/*
 * Binds the onboarding screen container to typed fields for its next and skip buttons, a
 * ViewPager2 and a progress bar under a ConstraintLayout root. Callers either inflate, which
 * creates the tree and forwards it to bind, or call bind on an existing root. bind resolves the
 * four children by ID in order and builds the holder only when all are present. It throws on the
 * first missing one, so no partially filled instance exists.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import de.welvotra.newversion.R;

public final class OnboardingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final Button buttonSkip;

  /**
   * The pager's adapter and page changes are not set here; the binding only exposes the view.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ProgressBar progress;

  private OnboardingLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonNext,
      @NonNull Button buttonSkip, @NonNull ViewPager2 pager, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.buttonSkip = buttonSkip;
    this.pager = pager;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no container layout params. The caller
    // must attach getRoot(), for example through an activity's setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only to build layout params for the root. Attaching is done below so the
    // returned view stays the new root instead of the parent.
    View root = inflater.inflate(R.layout.onboarding_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The buttons are checked first, then the pager, then the progress bar. That order decides
    // which ID a failure reports.
    missingId: {
      id = R.id.button_next;
      Button buttonNext = rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.button_skip;
      Button buttonSkip = rootView.findViewById(id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.pager;
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new OnboardingLayoutBinding((ConstraintLayout) rootView, buttonNext, buttonSkip, pager,
          progress);
    }
    // id still holds the last ID tried. For example, if both buttons resolve and the pager does
    // not, the message names the pager ID and the progress bar is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
