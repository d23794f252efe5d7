/*
 * Binds committees_list_layout: a ConstraintLayout root holding seven committees buttons, a next
 * button, title and subtitle texts, two guidelines and a toolbar. inflate builds the tree from the
 * layout and hands it to bind. bind checks every view in a fixed order and either returns a
 * binding with all fields set or throws NullPointerException naming the first missing id.
 * Instances keep only final references, so they stay as bound.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

/**
 * Each public field is non-null once constructed, because bind refuses to build an instance while
 * any lookup returns null.
 */
public final class CommitteesListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button committeesFinance;

  @NonNull
  public final Button committeesNoCommittee;

  @NonNull
  public final Button committeesParty;

  @NonNull
  public final Button committeesPromNight;

  @NonNull
  public final Button committeesShirts;

  @NonNull
  public final Button committeesTravel;

  @NonNull
  public final Button committeesYearbook;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView listSubtitle;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only from bind, after all thirteen child lookups have succeeded; it copies the
   * references and does nothing else.
   */
  private CommitteesListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button committeesFinance, @NonNull Button committeesNoCommittee,
      @NonNull Button committeesParty, @NonNull Button committeesPromNight,
      @NonNull Button committeesShirts, @NonNull Button committeesTravel,
      @NonNull Button committeesYearbook, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull TextView listSubtitle,
      @NonNull TextView listTitle, @NonNull Button nextButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.committeesFinance = committeesFinance;
    this.committeesNoCommittee = committeesNoCommittee;
    this.committeesParty = committeesParty;
    this.committeesPromNight = committeesPromNight;
    this.committeesShirts = committeesShirts;
    this.committeesTravel = committeesTravel;
    this.committeesYearbook = committeesYearbook;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.listSubtitle = listSubtitle;
    this.listTitle = listTitle;
    this.nextButton = nextButton;
    this.toolbar = toolbar;
  }

  /**
   * Returns the ConstraintLayout root typed as such, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so the root's layout params are not derived from any
   * container.
   */
  @NonNull
  public static CommitteesListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommitteesListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without adding it yet.
    View root = inflater.inflate(R.layout.committees_list_layout, parent, false);
    // Adding is explicit and needs a non-null parent; with a null parent and true, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding always runs on the inflated root, never on parent.
    return bind(root);
  }

  /**
   * Walks the required ids in a fixed order; the first one not found below rootView ends the walk
   * and is the only one reported.
   */
  @NonNull
  public static CommitteesListLayoutBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so it always holds the id of the step that just ran.
    int id;
    // The labeled block is the only way to reach the constructor; a break skips straight to
    // building the error message.
    missingId: {
      id = de.abihome.abihome.R.id.committeesFinance;
      Button committeesFinance = rootView.findViewById(id);
      if (committeesFinance == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.committeesNoCommittee;
      Button committeesNoCommittee = rootView.findViewById(id);
      if (committeesNoCommittee == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.committeesParty;
      Button committeesParty = rootView.findViewById(id);
      if (committeesParty == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.committeesPromNight;
      Button committeesPromNight = rootView.findViewById(id);
      if (committeesPromNight == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.committeesShirts;
      Button committeesShirts = rootView.findViewById(id);
      if (committeesShirts == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.committeesTravel;
      Button committeesTravel = rootView.findViewById(id);
      if (committeesTravel == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.committeesYearbook;
      Button committeesYearbook = rootView.findViewById(id);
      if (committeesYearbook == null) {
        break missingId;
      }

      // The guideline ids use the layout's underscore names guideline_end and guideline_start
      // while the fields use camel case, so renaming the id in the layout means changing this
      // lookup as well.
      id = R.id.guideline_end;
      Guideline guidelineEnd = rootView.findViewById(id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = rootView.findViewById(id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.listSubtitle;
      TextView listSubtitle = rootView.findViewById(id);
      if (listSubtitle == null) {
        break missingId;
      }

      id = R.id.listTitle;
      TextView listTitle = rootView.findViewById(id);
      if (listTitle == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.nextButton;
      Button nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes only after all lookups have succeeded; a root of another
      // type throws ClassCastException here rather than the missing-view exception.
      return new CommitteesListLayoutBinding((ConstraintLayout) rootView, committeesFinance,
          committeesNoCommittee, committeesParty, committeesPromNight, committeesShirts,
          committeesTravel, committeesYearbook, guidelineEnd, guidelineStart, listSubtitle,
          listTitle, nextButton, toolbar);
    }
    // getResourceName gives the package:type/entry name of the failed id, which is easier to match
    // to the layout than the integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException with that name appended, for example when
    // toolbar is absent but every earlier view is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
