package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.welvotra.newversion.R;

/**
 * A view binding for the {@code manage_edit_survey_layout.xml} layout file.
 */
public final class ManageEditSurveyLayoutBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * This is an android.widget.Switch. The XML element must be of this class, or bind throws a
   * ClassCastException.
   */
  public final Switch activate;

  public final FloatingActionButton addButton;

  public final LinearLayout container;

  public final RecyclerView questionsContainer;

  private ManageEditSurveyLayoutBinding(FrameLayout rootView, Switch activate,
      FloatingActionButton addButton, LinearLayout container, RecyclerView questionsContainer) {
    this.rootView = rootView;
    this.activate = activate;
    this.addButton = addButton;
    this.container = container;
    this.questionsContainer = questionsContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml node.
   */
  @NonNull
  public static ManageEditSurveyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml node. Optionally immediately
   * attach the inflated hierarchy to the given {@code parent}.
   */
  @NonNull
  public static ManageEditSurveyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true requires a non-null parent. Otherwise addView throws a
    // NullPointerException.
    View view = inflater.inflate(R.layout.manage_edit_survey_layout, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind an existing view hierarchy to the given {@link ManageEditSurveyLayoutBinding}.
   */
  @NonNull
  public static ManageEditSurveyLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // These ids are shared with ManageEditRankingLayoutBinding, and the order of checks decides
    // which missing id is reported first.
    missingId: {
      id = de.abihome.abihome.R.id.activate;
      Switch activate = rootView.findViewById(id);
      if (activate == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.addButton;
      FloatingActionButton addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.questionsContainer;
      RecyclerView questionsContainer = rootView.findViewById(id);
      if (questionsContainer == null) {
        break missingId;
      }

      // Reaching this line means all four views were found. A root that is not a FrameLayout still
      // throws a ClassCastException here.
      return new ManageEditSurveyLayoutBinding((FrameLayout) rootView, activate, addButton,
          container, questionsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName throws Resources.NotFoundException instead when the id is not a known
    // resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
