/*
 * Binds the add_abi_event layout, rooted in a FrameLayout, into one object with a final field for
 * each named view: text inputs, their labels, a header upload card with two images, a submit
 * button, a banner view and two guidelines. inflate creates the tree and passes its root to bind.
 * bind looks up each id in a fixed order. It either returns a binding with every field filled or
 * throws an exception naming the first id it could not find. No field is null in a returned
 * instance, so callers need no null checks.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class AddAbiEventBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is typed as FrameLayout because bind casts the
   * inflated root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText addEventAllInfo;

  @NonNull
  public final TextView addEventAllInfoLabel;

  @NonNull
  public final EditText addEventContact;

  @NonNull
  public final TextView addEventContactLabel;

  @NonNull
  public final TextView addEventHeaderLabel;

  @NonNull
  public final CardView addEventHeaderUpload;

  @NonNull
  public final ImageView addEventHeaderUploadIcon;

  @NonNull
  public final ImageView addEventHeaderUploaded;

  @NonNull
  public final TextView addEventKeysLabel;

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
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bottomBanner;

  /**
   * The guidelines are looked up like any other view, so a layout without them fails to bind even
   * though they only serve as constraint anchors.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Private so that instances come only from bind, which has already checked every argument. The
   * parameter order must match the call at the end of bind.
   */
  private AddAbiEventBinding(@NonNull FrameLayout rootView, @NonNull EditText addEventAllInfo,
      @NonNull TextView addEventAllInfoLabel, @NonNull EditText addEventContact,
      @NonNull TextView addEventContactLabel, @NonNull TextView addEventHeaderLabel,
      @NonNull CardView addEventHeaderUpload, @NonNull ImageView addEventHeaderUploadIcon,
      @NonNull ImageView addEventHeaderUploaded, @NonNull TextView addEventKeysLabel,
      @NonNull EditText addEventKeysLocation, @NonNull EditText addEventKeysTitle,
      @NonNull Button addEventSubmit, @NonNull TextView addEventTime,
      @NonNull TextView addEventTimeLabel, @NonNull TextView addEventTitle,
      @NonNull View bottomBanner, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart) {
    this.rootView = rootView;
    this.addEventAllInfo = addEventAllInfo;
    this.addEventAllInfoLabel = addEventAllInfoLabel;
    this.addEventContact = addEventContact;
    this.addEventContactLabel = addEventContactLabel;
    this.addEventHeaderLabel = addEventHeaderLabel;
    this.addEventHeaderUpload = addEventHeaderUpload;
    this.addEventHeaderUploadIcon = addEventHeaderUploadIcon;
    this.addEventHeaderUploaded = addEventHeaderUploaded;
    this.addEventKeysLabel = addEventKeysLabel;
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddAbiEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the tree is returned detached and its root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAbiEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater derive layout params from it
    // while still returning the layout root. addView then attaches that root, so attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.add_abi_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAbiEventBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in field order, and id is reassigned before each one so that, on a break, it
      // still holds the id that failed. Example: if addEventContact is absent, the first two
      // lookups succeed, id holds addEventContact's id, and the exception message ends with that
      // resource name. findViewById's result is cast to the declared type, so a view of the wrong
      // class throws ClassCastException instead.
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

      id = de.abihome.abihome.R.id.addEventContact;
      EditText addEventContact = rootView.findViewById(id);
      if (addEventContact == null) {
        break missingId;
      }

      id = R.id.addEventContactLabel;
      TextView addEventContactLabel = rootView.findViewById(id);
      if (addEventContactLabel == null) {
        break missingId;
      }

      id = R.id.addEventHeaderLabel;
      TextView addEventHeaderLabel = rootView.findViewById(id);
      if (addEventHeaderLabel == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.addEventHeaderUpload;
      CardView addEventHeaderUpload = rootView.findViewById(id);
      if (addEventHeaderUpload == null) {
        break missingId;
      }

      id = R.id.addEventHeaderUploadIcon;
      ImageView addEventHeaderUploadIcon = rootView.findViewById(id);
      if (addEventHeaderUploadIcon == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.addEventHeaderUploaded;
      ImageView addEventHeaderUploaded = rootView.findViewById(id);
      if (addEventHeaderUploaded == null) {
        break missingId;
      }

      id = R.id.addEventKeysLabel;
      TextView addEventKeysLabel = rootView.findViewById(id);
      if (addEventKeysLabel == null) {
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

      // Reached only after all eighteen lookups succeed. The cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new AddAbiEventBinding((FrameLayout) rootView, addEventAllInfo, addEventAllInfoLabel,
          addEventContact, addEventContactLabel, addEventHeaderLabel, addEventHeaderUpload,
          addEventHeaderUploadIcon, addEventHeaderUploaded, addEventKeysLabel, addEventKeysLocation,
          addEventKeysTitle, addEventSubmit, addEventTime, addEventTimeLabel, addEventTitle,
          bottomBanner, guidelineEnd, guidelineStart);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. A
    // NullPointerException then signals that a required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
