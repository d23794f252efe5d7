/*
 * Binds the fragment_rankings_options_layout layout: a RelativeLayout root holding a RecyclerView
 * of options and a TextView survey title, both required. The inflate overloads end in bind, which
 * resolves the two ids and builds the binding, or throws with the name of the first missing id.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class FragmentRankingsOptionsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the RecyclerView itself is bound; nothing is set on it here, so its adapter and layout
   * manager are left to the code using the binding.
   */
  @NonNull
  public final RecyclerView optionsList;

  @NonNull
  public final TextView surveyTitle;

  private FragmentRankingsOptionsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView optionsList, @NonNull TextView surveyTitle) {
    this.rootView = rootView;
    this.optionsList = optionsList;
    this.surveyTitle = surveyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingsOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingsOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rankings_options_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingsOptionsLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookup order matters only for the error: when both views are absent, optionsList is the
      // one reported.
      id = de.abihome.abihome.R.id.optionsList;
      RecyclerView optionsList = rootView.findViewById(id);
      if (optionsList == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.surveyTitle;
      TextView surveyTitle = rootView.findViewById(id);
      if (surveyTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new FragmentRankingsOptionsLayoutBinding((RelativeLayout) rootView, optionsList,
          surveyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
