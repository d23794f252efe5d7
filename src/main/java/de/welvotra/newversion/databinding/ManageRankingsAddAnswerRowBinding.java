/*
 * Binds the manage_rankings_add_answer_row layout: a LinearLayout root with two ImageViews and an
 * EditText. The inflate methods end in bind, which looks up delete, edit and title in that order
 * and either builds the holder or throws an exception naming the first missing ID. The structure
 * matches ManageRankingQuestionsBinding, but this class reads its own layout resource and IDs.
 */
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

public final class ManageRankingsAddAnswerRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView edit;

  /**
   * An EditText rather than a TextView, so the row's text can be edited and read back through this
   * field.
   */
  @NonNull
  public final EditText title;

  private ManageRankingsAddAnswerRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView delete, @NonNull ImageView edit, @NonNull EditText title) {
    this.rootView = rootView;
    this.delete = delete;
    this.edit = edit;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageRankingsAddAnswerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageRankingsAddAnswerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens in the addView below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.manage_rankings_add_answer_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageRankingsAddAnswerRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides the reported ID; for example, if edit and title are both absent, the
      // message names edit.
      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ManageRankingsAddAnswerRowBinding((LinearLayout) rootView, delete, edit, title);
    }
    // The numeric ID becomes its full resource name so the failure message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
