/*
 * Binds the profile_suggested_question_content resource, a ConstraintLayout root with three
 * TextViews. inflate produces the root and passes it to bind. bind finds description, icon and
 * title in that order. The first one it cannot find is reported by resource name in a
 * NullPointerException.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class ProfileSuggestedQuestionContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * Typed as a TextView, not an ImageView. Code using it must set text rather than a drawable
   * resource.
   */
  @NonNull
  public final TextView icon;

  @NonNull
  public final TextView title;

  private ProfileSuggestedQuestionContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull TextView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileSuggestedQuestionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSuggestedQuestionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters during inflation. A true attachToParent with a
    // null parent throws in addView.
    View root = inflater.inflate(R.layout.profile_suggested_question_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSuggestedQuestionContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = de.abihome.abihome.R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      // The icon lookup expects a TextView. A view of another type under this id would fail the
      // assignment with ClassCastException.
      id = R.id.icon;
      TextView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only with all three TextViews found and a ConstraintLayout root.
      return new ProfileSuggestedQuestionContentBinding((ConstraintLayout) rootView, description,
          icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
