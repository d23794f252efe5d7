/*
 * Binds the fragment_surveys_details_layout layout: a RelativeLayout root with one required
 * LinearLayout, surveysList. inflate leads to bind, which finds that view or throws, naming its
 * id.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class FragmentSurveysDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the container is bound; any children added to it later are not reachable through this
   * binding and must be kept or looked up by the caller.
   */
  @NonNull
  public final LinearLayout surveysList;

  private FragmentSurveysDetailsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout surveysList) {
    this.rootView = rootView;
    this.surveysList = surveysList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveysDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveysDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_surveys_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveysDetailsLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This single lookup decides the result: a null breaks out to the exception, otherwise the
      // binding is built.
      id = de.abihome.abihome.R.id.surveysList;
      LinearLayout surveysList = rootView.findViewById(id);
      if (surveysList == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new FragmentSurveysDetailsLayoutBinding((RelativeLayout) rootView, surveysList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
