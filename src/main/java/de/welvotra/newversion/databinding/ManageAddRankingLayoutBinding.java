/*
 * Wraps a layout for adding a ranking. The layout has a FrameLayout root holding a title field, an
 * add button, an add-list text, two option texts for students and teachers, and two LinearLayout
 * containers. A caller inflates the layout with an inflate overload or passes an existing view to
 * bind. bind resolves the seven children once and stores them in final fields. After that, screen
 * code can set texts and click handlers directly through those fields.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class ManageAddRankingLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button addButton;

  /**
   * addList, optionStudents and optionTeachers are all plain TextViews, so any click behaviour has
   * to be attached in code rather than coming from the widget type.
   */
  @NonNull
  public final TextView addList;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView optionStudents;

  @NonNull
  public final TextView optionTeachers;

  @NonNull
  public final LinearLayout rankingOptions;

  @NonNull
  public final EditText titleEditText;

  /**
   * Private; bind is the only caller, and it supplies only views it has already confirmed to be
   * non-null.
   */
  private ManageAddRankingLayoutBinding(@NonNull FrameLayout rootView, @NonNull Button addButton,
      @NonNull TextView addList, @NonNull LinearLayout container,
      @NonNull TextView optionStudents, @NonNull TextView optionTeachers,
      @NonNull LinearLayout rankingOptions, @NonNull EditText titleEditText) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addList = addList;
    this.container = container;
    this.optionStudents = optionStudents;
    this.optionTeachers = optionTeachers;
    this.rankingOptions = rankingOptions;
    this.titleEditText = titleEditText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageAddRankingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageAddRankingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while passing false lets the inflater build matching layout parameters
    // without attaching the root. The explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.manage_add_ranking_layout, parent, false);
    if (attachToParent) {
      // This runs before bind, so if bind throws, the root remains attached. If parent is null
      // here, addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageAddRankingLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each lookup sets id before searching, so when the block is left early, id points at the view
    // that was not found.
    missingId: {
      id = de.abihome.abihome.R.id.addButton;
      Button addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.addList;
      TextView addList = rootView.findViewById(id);
      if (addList == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.optionStudents;
      TextView optionStudents = rootView.findViewById(id);
      if (optionStudents == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.optionTeachers;
      TextView optionTeachers = rootView.findViewById(id);
      if (optionTeachers == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.rankingOptions;
      LinearLayout rankingOptions = rootView.findViewById(id);
      if (rankingOptions == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.titleEditText;
      EditText titleEditText = rootView.findViewById(id);
      if (titleEditText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other type throws
      // ClassCastException.
      return new ManageAddRankingLayoutBinding((FrameLayout) rootView, addButton, addList,
          container, optionStudents, optionTeachers, rankingOptions, titleEditText);
    }
    // This line runs only after a break, so id is the ID of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
