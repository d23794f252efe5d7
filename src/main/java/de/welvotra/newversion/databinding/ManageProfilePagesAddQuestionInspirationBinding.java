/*
 * Binds the manage_profile_pages_add_question_inspiration layout: a LinearLayout root with an
 * ImageView and an included sub-layout, whose views are wrapped in a nested
 * ProfileSuggestedQuestionContentBinding. bind finds the ImageView first, then finds the include's
 * root by ID and passes it to the nested binding's own bind. The nested holder is therefore built
 * and stored in content before this holder exists.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class ManageProfilePagesAddQuestionInspirationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  /**
   * Exposes the included views through their own binding rather than as one plain View.
   */
  @NonNull
  public final ProfileSuggestedQuestionContentBinding content;

  private ManageProfilePagesAddQuestionInspirationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView add, @NonNull ProfileSuggestedQuestionContentBinding content) {
    this.rootView = rootView;
    this.add = add;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageProfilePagesAddQuestionInspirationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageProfilePagesAddQuestionInspirationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the addView below, and
    // that call needs a non-null parent.
    View root = inflater.inflate(R.layout.manage_profile_pages_add_question_inspiration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageProfilePagesAddQuestionInspirationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.content;
      // The include's root is fetched as a plain View, because its concrete type is handled by the
      // nested binding.
      View content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }
      // No try/catch surrounds this call, so any exception the nested bind throws leaves this bind
      // unchanged rather than through the missing-ID message.
      ProfileSuggestedQuestionContentBinding binding_content = ProfileSuggestedQuestionContentBinding.bind(content);

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ManageProfilePagesAddQuestionInspirationBinding((LinearLayout) rootView, add,
          binding_content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
