/*
 * Holds typed references to the views of the manage_profile_page_add_question_layout resource,
 * whose root is a FrameLayout. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up eight child views by ID in a fixed order, then either builds the holder or throws an
 * exception naming the first ID it could not find. Every field is final, so a holder stays tied to
 * the one root it was bound from.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class ManageProfilePageAddQuestionLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout addQuestionContainer;

  @NonNull
  public final TextView addQuestionDescription;

  @NonNull
  public final ImageView addQuestionIcon;

  @NonNull
  public final TextView addQuestionLabel;

  @NonNull
  public final TextView inspirationLabel;

  @NonNull
  public final RecyclerView inspirationList;

  @NonNull
  public final TextView recommendationsLabel;

  @NonNull
  public final RecyclerView recommendationsList;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ManageProfilePageAddQuestionLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout addQuestionContainer,
      @NonNull TextView addQuestionDescription, @NonNull ImageView addQuestionIcon,
      @NonNull TextView addQuestionLabel, @NonNull TextView inspirationLabel,
      @NonNull RecyclerView inspirationList, @NonNull TextView recommendationsLabel,
      @NonNull RecyclerView recommendationsList) {
    this.rootView = rootView;
    this.addQuestionContainer = addQuestionContainer;
    this.addQuestionDescription = addQuestionDescription;
    this.addQuestionIcon = addQuestionIcon;
    this.addQuestionLabel = addQuestionLabel;
    this.inspirationLabel = inspirationLabel;
    this.inspirationList = inspirationList;
    this.recommendationsLabel = recommendationsLabel;
    this.recommendationsList = recommendationsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageProfilePageAddQuestionLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout parameters are not resolved against any container
    // and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageProfilePageAddQuestionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from its
    // attributes. attachToRoot stays false, and the addView below attaches the root. With
    // attachToParent true and a null parent, that addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.manage_profile_page_add_question_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageProfilePageAddQuestionLayoutBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    // The first null lookup breaks out of this labelled block and skips the constructor, so lookup
    // order decides which ID is reported. For example, if both add_question_icon and
    // inspiration_list are absent, only add_question_icon appears in the message.
    missingId: {
      id = R.id.add_question_container;
      ConstraintLayout addQuestionContainer = rootView.findViewById(id);
      if (addQuestionContainer == null) {
        break missingId;
      }

      id = R.id.add_question_description;
      TextView addQuestionDescription = rootView.findViewById(id);
      if (addQuestionDescription == null) {
        break missingId;
      }

      id = R.id.add_question_icon;
      ImageView addQuestionIcon = rootView.findViewById(id);
      if (addQuestionIcon == null) {
        break missingId;
      }

      id = R.id.add_question_label;
      TextView addQuestionLabel = rootView.findViewById(id);
      if (addQuestionLabel == null) {
        break missingId;
      }

      id = R.id.inspiration_label;
      TextView inspirationLabel = rootView.findViewById(id);
      if (inspirationLabel == null) {
        break missingId;
      }

      id = R.id.inspiration_list;
      RecyclerView inspirationList = rootView.findViewById(id);
      if (inspirationList == null) {
        break missingId;
      }

      id = R.id.recommendations_label;
      TextView recommendationsLabel = rootView.findViewById(id);
      if (recommendationsLabel == null) {
        break missingId;
      }

      id = R.id.recommendations_list;
      RecyclerView recommendationsList = rootView.findViewById(id);
      if (recommendationsList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; another root type throws
      // ClassCastException here even when every child was found.
      return new ManageProfilePageAddQuestionLayoutBinding((FrameLayout) rootView,
          addQuestionContainer, addQuestionDescription, addQuestionIcon, addQuestionLabel,
          inspirationLabel, inspirationList, recommendationsLabel, recommendationsList);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
