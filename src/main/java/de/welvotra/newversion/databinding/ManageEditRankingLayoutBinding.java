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
 * A view binding for the {@code manage_edit_ranking_layout.xml} layout file.
 */
public final class ManageEditRankingLayoutBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * This is an android.widget.Switch. A SwitchCompat or a material switch in the XML would need
   * this type changed to match.
   */
  public final Switch activate;

  public final FloatingActionButton addButton;

  public final LinearLayout container;

  public final RecyclerView questionsContainer;

  private ManageEditRankingLayoutBinding(FrameLayout rootView, Switch activate,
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
  public static ManageEditRankingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml node. Optionally immediately
   * attach the inflated hierarchy to the given {@code parent}.
   */
  @NonNull
  public static ManageEditRankingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true with a null parent fails at addView with a NullPointerException.
    View view = inflater.inflate(R.layout.manage_edit_ranking_layout, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind an existing view hierarchy to the given {@link ManageEditRankingLayoutBinding}.
   */
  @NonNull
  public static ManageEditRankingLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The four lookups use the same ids as ManageEditSurveyLayoutBinding, so both layouts must
    // define activate, addButton, container and questionsContainer.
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

      // The root must be a FrameLayout, or the cast throws a ClassCastException.
      return new ManageEditRankingLayoutBinding((FrameLayout) rootView, activate, addButton,
          container, questionsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
