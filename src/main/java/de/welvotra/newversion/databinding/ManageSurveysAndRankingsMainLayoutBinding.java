/*
 * Binds the manage_surveys_and_rankings_main_layout resource, a RelativeLayout holding three
 * floating action buttons, two text labels, three linear layouts and a recycler view. inflate
 * creates the tree and bind resolves the nine children in declaration order. If all are found they
 * are passed to the private constructor; otherwise the first missing one is reported by name. The
 * add-ranking and add-survey buttons each have a matching label field and layout field.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.welvotra.newversion.R;

public final class ManageSurveysAndRankingsMainLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final FloatingActionButton addRanking;

  @NonNull
  public final TextView addRankingLabel;

  @NonNull
  public final LinearLayout addRankingLayout;

  @NonNull
  public final FloatingActionButton addSurvey;

  @NonNull
  public final TextView addSurveyLabel;

  @NonNull
  public final LinearLayout addSurveyLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView list;

  /**
   * Called only from bind, once all nine views exist; the fields it sets are final and non-null.
   */
  private ManageSurveysAndRankingsMainLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton addButton, @NonNull FloatingActionButton addRanking,
      @NonNull TextView addRankingLabel, @NonNull LinearLayout addRankingLayout,
      @NonNull FloatingActionButton addSurvey, @NonNull TextView addSurveyLabel,
      @NonNull LinearLayout addSurveyLayout, @NonNull LinearLayout container,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addRanking = addRanking;
    this.addRankingLabel = addRankingLabel;
    this.addRankingLayout = addRankingLayout;
    this.addSurvey = addSurvey;
    this.addSurveyLabel = addSurveyLabel;
    this.addSurveyLayout = addSurveyLayout;
    this.container = container;
    this.list = list;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageSurveysAndRankingsMainLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and has no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageSurveysAndRankingsMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own top view; with true it would return parent, and
    // bind would search the wrong view.
    View root = inflater.inflate(R.layout.manage_surveys_and_rankings_main_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageSurveysAndRankingsMainLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If several views are missing, only the first in this sequence is reported, since each break
    // leaves the block at once; for example, missing addRankingLabel and list gives a message
    // about addRankingLabel.
    missingId: {
      id = de.abihome.abihome.R.id.addButton;
      FloatingActionButton addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.addRanking;
      FloatingActionButton addRanking = rootView.findViewById(id);
      if (addRanking == null) {
        break missingId;
      }

      id = R.id.addRankingLabel;
      TextView addRankingLabel = rootView.findViewById(id);
      if (addRankingLabel == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.addRankingLayout;
      LinearLayout addRankingLayout = rootView.findViewById(id);
      if (addRankingLayout == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.addSurvey;
      FloatingActionButton addSurvey = rootView.findViewById(id);
      if (addSurvey == null) {
        break missingId;
      }

      id = R.id.addSurveyLabel;
      TextView addSurveyLabel = rootView.findViewById(id);
      if (addSurveyLabel == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.addSurveyLayout;
      LinearLayout addSurveyLayout = rootView.findViewById(id);
      if (addSurveyLayout == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException if the layout's top view is
      // of another type.
      return new ManageSurveysAndRankingsMainLayoutBinding((RelativeLayout) rootView, addButton,
          addRanking, addRankingLabel, addRankingLayout, addSurvey, addSurveyLabel, addSurveyLayout,
          container, list);
    }
    // Only a break reaches here, which leaves id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
