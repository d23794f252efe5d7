/*
 * Binds the add_event_form layout, rooted in a ConstraintLayout, to typed fields. The fields cover
 * an all-day label and switch, title, location and info inputs, a time text with its label, a
 * submit button, a banner view and two guidelines. inflate creates the tree and passes the root to
 * bind. bind checks the thirteen ids in a fixed order. A returned binding therefore has every
 * field set, and a layout missing any id fails at binding time rather than later at first use.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class AddEventFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addEventAllDayLabel;

  /**
   * The platform android.widget.Switch, so the layout element with this id must be that class or a
   * subclass, or the lookup throws ClassCastException.
   */
  @NonNull
  public final Switch addEventAllDaySwitch;

  @NonNull
  public final EditText addEventAllInfo;

  @NonNull
  public final TextView addEventAllInfoLabel;

  @NonNull
  public final EditText addEventKeysLocation;

  @NonNull
  public final EditText addEventKeysTitle;

  @NonNull
  public final Button addEventSubmit;

  @NonNull
  public final TextView addEventTime;

  @NonNull
  public final TextView addEventTimeLabel;

  @NonNull
  public final TextView addEventTitle;

  /**
   * Typed as plain View, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View bottomBanner;

  /**
   * The guidelines are required like the other views, so removing either from the layout makes
   * bind throw even though they only anchor constraints.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Private so that instances come only from bind after all lookups succeed. The parameter order
   * must match the call in bind.
   */
  private AddEventFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addEventAllDayLabel, @NonNull Switch addEventAllDaySwitch,
      @NonNull EditText addEventAllInfo, @NonNull TextView addEventAllInfoLabel,
      @NonNull EditText addEventKeysLocation, @NonNull EditText addEventKeysTitle,
      @NonNull Button addEventSubmit, @NonNull TextView addEventTime,
      @NonNull TextView addEventTimeLabel, @NonNull TextView addEventTitle,
      @NonNull View bottomBanner, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart) {
    this.rootView = rootView;
    this.addEventAllDayLabel = addEventAllDayLabel;
    this.addEventAllDaySwitch = addEventAllDaySwitch;
    this.addEventAllInfo = addEventAllInfo;
    this.addEventAllInfoLabel = addEventAllInfoLabel;
    this.addEventKeysLocation = addEventKeysLocation;
    this.addEventKeysTitle = addEventKeysTitle;
    this.addEventSubmit = addEventSubmit;
    this.addEventTime = addEventTime;
    this.addEventTimeLabel = addEventTimeLabel;
    this.addEventTitle = addEventTitle;
    this.bottomBanner = bottomBanner;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddEventFormBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment returns a detached tree whose root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddEventFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params while
    // returning the layout root, which bind requires. addView then attaches that root, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.add_event_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddEventFormBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // id is set before each lookup so that, when the block is left early, it names the failed
      // view. Example: if addEventKeysTitle is missing, five lookups succeed, id holds
      // addEventKeysTitle's id, and the remaining seven are skipped.
      id = R.id.addEventAllDayLabel;
      TextView addEventAllDayLabel = rootView.findViewById(id);
      if (addEventAllDayLabel == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.addEventAllDaySwitch;
      Switch addEventAllDaySwitch = rootView.findViewById(id);
      if (addEventAllDaySwitch == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.addEventAllInfo;
      EditText addEventAllInfo = rootView.findViewById(id);
      if (addEventAllInfo == null) {
        break missingId;
      }

      id = R.id.addEventAllInfoLabel;
      TextView addEventAllInfoLabel = rootView.findViewById(id);
      if (addEventAllInfoLabel == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.addEventKeysLocation;
      EditText addEventKeysLocation = rootView.findViewById(id);
      if (addEventKeysLocation == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.addEventKeysTitle;
      EditText addEventKeysTitle = rootView.findViewById(id);
      if (addEventKeysTitle == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.addEventSubmit;
      Button addEventSubmit = rootView.findViewById(id);
      if (addEventSubmit == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.addEventTime;
      TextView addEventTime = rootView.findViewById(id);
      if (addEventTime == null) {
        break missingId;
      }

      id = R.id.addEventTimeLabel;
      TextView addEventTimeLabel = rootView.findViewById(id);
      if (addEventTimeLabel == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.addEventTitle;
      TextView addEventTitle = rootView.findViewById(id);
      if (addEventTitle == null) {
        break missingId;
      }

      id = R.id.bottomBanner;
      View bottomBanner = rootView.findViewById(id);
      if (bottomBanner == null) {
        break missingId;
      }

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

      // Reached only when all thirteen views were found. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new AddEventFormBinding((ConstraintLayout) rootView, addEventAllDayLabel,
          addEventAllDaySwitch, addEventAllInfo, addEventAllInfoLabel, addEventKeysLocation,
          addEventKeysTitle, addEventSubmit, addEventTime, addEventTimeLabel, addEventTitle,
          bottomBanner, guidelineEnd, guidelineStart);
    }
    // Turns the numeric id into a package:type/name resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
