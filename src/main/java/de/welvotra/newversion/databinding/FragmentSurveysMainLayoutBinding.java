/*
 * Binds the views of the fragment_surveys_main_layout resource: inflate builds the view tree and
 * hands its root to bind, which finds the one required RecyclerView and wraps it with the
 * RelativeLayout root in an immutable holder. Callers either inflate through this class or pass an
 * already inflated root to bind.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class FragmentSurveysMainLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView surveysList;

  private FragmentSurveysMainLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView surveysList) {
    this.rootView = rootView;
    this.surveysList = surveysList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveysMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveysMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params; attaching is
    // done separately below, and a true flag with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_surveys_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveysMainLayoutBinding bind(@NonNull View rootView) {
    RecyclerView surveysList = rootView.findViewById(de.abihome.abihome.R.id.surveysList);
    if (surveysList == null) {
      String missingId = rootView.getResources().getResourceName(de.abihome.abihome.R.id.surveysList);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new FragmentSurveysMainLayoutBinding((RelativeLayout) rootView, surveysList);
  }
}
