/*
 * Binds the abiparty_layout tree, whose root is a ScrollView, to typed references for two
 * LinearLayout containers and two buttons. inflate creates the tree and hands it to bind. bind
 * resolves the children by ID in field order and throws a NullPointerException naming the first
 * one absent.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class AbipartyLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout calendarContainer;

  @NonNull
  public final Button promoteYourPartyButton;

  @NonNull
  public final LinearLayout video;

  @NonNull
  public final Button videoButton;

  /**
   * Private; bind is the only caller and supplies views it has already found.
   */
  private AbipartyLayoutBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout calendarContainer, @NonNull Button promoteYourPartyButton,
      @NonNull LinearLayout video, @NonNull Button videoButton) {
    this.rootView = rootView;
    this.calendarContainer = calendarContainer;
    this.promoteYourPartyButton = promoteYourPartyButton;
    this.video = video;
    this.videoButton = videoButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AbipartyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbipartyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape layout params here; attaching is done separately below.
    View root = inflater.inflate(R.layout.abiparty_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbipartyLayoutBinding bind(@NonNull View rootView) {
    // Resolve every required child view; the first missing one is reported by its ID.
    int id;
    // findViewById searches rootView and all of its descendants, so a child nested at any depth is
    // found.
    missingId: {
      id = de.abihome.abihome.R.id.calendarContainer;
      LinearLayout calendarContainer = rootView.findViewById(id);
      if (calendarContainer == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.promoteYourPartyButton;
      Button promoteYourPartyButton = rootView.findViewById(id);
      if (promoteYourPartyButton == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.video;
      LinearLayout video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.videoButton;
      Button videoButton = rootView.findViewById(id);
      if (videoButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ScrollView.
      return new AbipartyLayoutBinding((ScrollView) rootView, calendarContainer,
          promoteYourPartyButton, video, videoButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the one ID that failed, not the whole list of
    // missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
