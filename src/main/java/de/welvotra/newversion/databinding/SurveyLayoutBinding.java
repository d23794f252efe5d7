/*
 * Binds the survey_layout screen: a ConstraintLayout root with a single RecyclerView field named
 * list. The inflate methods build the tree and pass it to bind, which checks that the list exists
 * before it constructs the binding.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class SurveyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  private SurveyLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for LayoutParams. When attachToParent is true, a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.survey_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With only one child, the break can leave id at a single value: the list id.
    missingId: {
      id = de.abihome.abihome.R.id.list;
      RecyclerView list = rootView.findViewById(de.abihome.abihome.R.id.list);
      if (list == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout for this cast to succeed.
      return new SurveyLayoutBinding((ConstraintLayout) rootView, list);
    }
    // The exception message carries the resource name of the list id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
