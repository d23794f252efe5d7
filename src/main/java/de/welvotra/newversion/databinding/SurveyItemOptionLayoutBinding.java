/*
 * Binds the survey_item_option_layout row, a ConstraintLayout with three ImageViews and one
 * TextView, to typed fields. inflate builds the row, and bind resolves the four children in a
 * fixed order. If any child is missing, bind throws instead of returning a partly filled binding.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class SurveyItemOptionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView tick;

  private SurveyItemOptionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView check, @NonNull ImageView image, @NonNull TextView text,
      @NonNull ImageView tick) {
    this.rootView = rootView;
    this.check = check;
    this.image = image;
    this.text = text;
    this.tick = tick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyItemOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyItemOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams, but the row is not attached here. With attachToParent
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.survey_item_option_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyItemOptionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block holds the four lookups. A break skips the constructor call and leaves id
    // at the first child not found.
    missingId: {
      id = R.id.check;
      ImageView check = rootView.findViewById(R.id.check);
      if (check == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.image;
      ImageView image = rootView.findViewById(de.abihome.abihome.R.id.image);
      if (image == null) {
        break missingId;
      }

      id = androidx.media.R.id.text;
      TextView text = rootView.findViewById(androidx.media.R.id.text);
      if (text == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.tick;
      ImageView tick = rootView.findViewById(de.abihome.abihome.R.id.tick);
      if (tick == null) {
        break missingId;
      }

      // Runs only when check, image, text and tick all exist. The root must be a ConstraintLayout,
      // or the cast fails.
      return new SurveyItemOptionLayoutBinding((ConstraintLayout) rootView, check, image, text,
          tick);
    }
    // Maps the failing id to its resource name so the exception says which view was expected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
