/*
 * Binds the manage_profile_pages_add_question_recommendation layout, which exposes no child views,
 * so the holder carries only its FrameLayout root. The inflate methods follow the same path as the
 * other bindings and end in bind.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class ManageProfilePagesAddQuestionRecommendationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ManageProfilePagesAddQuestionRecommendationBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageProfilePagesAddQuestionRecommendationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageProfilePagesAddQuestionRecommendationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the addView below does the attaching; that call needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.manage_profile_pages_add_question_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageProfilePagesAddQuestionRecommendationBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID block, so a null root is rejected here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a FrameLayout.
    return new ManageProfilePagesAddQuestionRecommendationBinding((FrameLayout) rootView);
  }
}
