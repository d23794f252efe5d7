/*
 * Binds the manage_ranking_questions layout: a LinearLayout root with two ImageViews and an
 * editable title field. bind checks delete, edit and title in that order and throws an exception
 * naming the first one absent; otherwise it wraps them in a holder whose fields never change. The
 * fields and lookup order match ManageRankingsAddAnswerRowBinding, but each class inflates its own
 * layout resource.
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

public final class ManageRankingQuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView edit;

  /**
   * Typed as EditText, so code holding this binding can read and change the entered text directly.
   */
  @NonNull
  public final EditText title;

  private ManageRankingQuestionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView delete,
      @NonNull ImageView edit, @NonNull EditText title) {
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
  public static ManageRankingQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageRankingQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root is bound before being attached by the addView below;
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.manage_ranking_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageRankingQuestionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first null among delete, edit and title breaks out, with id left on that view's ID.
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

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all three
      // children exist.
      return new ManageRankingQuestionsBinding((LinearLayout) rootView, delete, edit, title);
    }
    // getResourceName converts the ID into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
