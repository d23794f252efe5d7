/*
 * Wraps the survey results layout, whose root must be a FrameLayout, and exposes its six named
 * child views as non-null fields. Both inflate overloads create a fresh root and pass it to bind;
 * the one-argument form uses no parent and never attaches. bind looks up each child in turn and
 * throws a NullPointerException naming the first missing id; otherwise it casts the root and
 * builds the binding.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import de.welvotra.newversion.R;

public final class ResultsAbimottoSurveyBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the view it receives. A root of another type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout designLogo;

  @NonNull
  public final RoundedImageView designPic;

  @NonNull
  public final TextView designTitle;

  @NonNull
  public final ConstraintLayout surveysResults;

  @NonNull
  public final LinearLayout surveysResultsContainer;

  @NonNull
  public final TextView surveysResultsTitle;

  private ResultsAbimottoSurveyBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout designLogo, @NonNull RoundedImageView designPic,
      @NonNull TextView designTitle, @NonNull ConstraintLayout surveysResults,
      @NonNull LinearLayout surveysResultsContainer, @NonNull TextView surveysResultsTitle) {
    this.rootView = rootView;
    this.designLogo = designLogo;
    this.designPic = designPic;
    this.designTitle = designTitle;
    this.surveysResults = surveysResults;
    this.surveysResultsContainer = surveysResultsContainer;
    this.surveysResultsTitle = surveysResultsTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultsAbimottoSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultsAbimottoSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only shapes the root's layout parameters.
    // Attaching is done separately below, which lets one call serve both cases.
    View root = inflater.inflate(R.layout.results_abimotto_survey, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultsAbimottoSurveyBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the error path after the labeled block can name
    // the missing view.
    int id;
    missingId: {
      id = R.id.designLogo;
      ConstraintLayout designLogo = rootView.findViewById(id);
      if (designLogo == null) {
        break missingId;
      }

      id = R.id.designPic;
      RoundedImageView designPic = rootView.findViewById(id);
      if (designPic == null) {
        break missingId;
      }

      id = R.id.designTitle;
      TextView designTitle = rootView.findViewById(id);
      if (designTitle == null) {
        break missingId;
      }

      id = R.id.surveysResults;
      ConstraintLayout surveysResults = rootView.findViewById(id);
      if (surveysResults == null) {
        break missingId;
      }

      id = R.id.surveysResultsContainer;
      LinearLayout surveysResultsContainer = rootView.findViewById(id);
      if (surveysResultsContainer == null) {
        break missingId;
      }

      id = R.id.surveysResultsTitle;
      TextView surveysResultsTitle = rootView.findViewById(id);
      if (surveysResultsTitle == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a missing child is reported before a
      // wrong root type would be.
      return new ResultsAbimottoSurveyBinding((FrameLayout) rootView, designLogo, designPic,
          designTitle, surveysResults, surveysResultsContainer, surveysResultsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name from the line above is appended to the message of a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
