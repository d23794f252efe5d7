/*
 * Wraps the survey_item_question_layout view, a LinearLayout root with an ImageView and a title
 * TextView. inflate creates the tree and bind checks that both children are there before it builds
 * the binding. getRoot returns the LinearLayout for the caller to attach.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class SurveyItemQuestionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private SurveyItemQuestionLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyItemQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyItemQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for LayoutParams only. addView attaches afterwards, and it needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.survey_item_question_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyItemQuestionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The image lookup runs first, so if both children are absent the error names the image id.
    missingId: {
      id = de.abihome.abihome.R.id.image;
      ImageView image = rootView.findViewById(de.abihome.abihome.R.id.image);
      if (image == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = rootView.findViewById(androidx.media.R.id.title);
      if (title == null) {
        break missingId;
      }

      // Casting needs the given root to be a LinearLayout; any other view type throws
      // ClassCastException.
      return new SurveyItemQuestionLayoutBinding((LinearLayout) rootView, image, title);
    }
    // The resource name of the missing id becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
