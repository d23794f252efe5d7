/*
 * Binds the manage_profile_pages_question_suggestion layout: a FrameLayout root whose only exposed
 * content is an included sub-layout. That sub-layout is wrapped in a nested
 * ProfileSuggestedQuestionContentBinding, the same nested type the inspiration binding uses. bind
 * finds the include by ID, binds it, and stores the nested holder in content.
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

public final class ManageProfilePagesQuestionSuggestionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProfileSuggestedQuestionContentBinding content;

  private ManageProfilePagesQuestionSuggestionBinding(@NonNull FrameLayout rootView,
      @NonNull ProfileSuggestedQuestionContentBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageProfilePagesQuestionSuggestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageProfilePagesQuestionSuggestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the addView below does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.manage_profile_pages_question_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageProfilePagesQuestionSuggestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      // Fetched as a plain View because the nested binding takes care of its concrete type.
      View content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }
      // Not wrapped in try/catch, so an exception from the nested bind propagates out of this bind
      // as is.
      ProfileSuggestedQuestionContentBinding binding_content = ProfileSuggestedQuestionContentBinding.bind(content);

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ManageProfilePagesQuestionSuggestionBinding((FrameLayout) rootView, binding_content
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
