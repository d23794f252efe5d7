/*
 * Binds invitation_popup_layout, a ConstraintLayout holding two Guidelines plus an image, a title,
 * a description inside a wrapper LinearLayout, and a submit Button. inflate builds the tree and
 * passes its root to bind, which looks up all seven children in a fixed order and either returns a
 * holder with all of them or throws for the first absent one. Because every field is filled only
 * from a successful lookup, a built binding never carries a null view.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class InvitationPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are ConstraintLayout position markers; they are bound like any other view and must
   * be present for bind to succeed.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView invitationDescription;

  @NonNull
  public final LinearLayout invitationDescriptionWrapper;

  @NonNull
  public final ImageView invitationImage;

  @NonNull
  public final Button invitationSubmit;

  @NonNull
  public final TextView invitationTitle;

  private InvitationPopupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull TextView invitationDescription,
      @NonNull LinearLayout invitationDescriptionWrapper, @NonNull ImageView invitationImage,
      @NonNull Button invitationSubmit, @NonNull TextView invitationTitle) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.invitationDescription = invitationDescription;
    this.invitationDescriptionWrapper = invitationDescriptionWrapper;
    this.invitationImage = invitationImage;
    this.invitationSubmit = invitationSubmit;
    this.invitationTitle = invitationTitle;
  }

  /**
   * Narrows ViewBinding's View return type to the concrete root so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitationPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitationPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so attachment happens only through the explicit addView below;
    // passing true for attachToParent with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.invitation_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitationPopupLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Checks run in the order guideline_end, guideline_start, invitationDescription, wrapper,
    // image, submit, title, so a layout lacking both the image and the title reports only
    // invitationImage.
    missingId: {
      Guideline guidelineEnd = rootView.findViewById(R.id.guideline_end);
      if (guidelineEnd == null) {
        id = R.id.guideline_end;
        break missingId;
      }
      Guideline guidelineStart = rootView.findViewById(R.id.guideline_start);
      if (guidelineStart == null) {
        id = R.id.guideline_start;
        break missingId;
      }
      TextView invitationDescription = rootView.findViewById(R.id.invitationDescription);
      if (invitationDescription == null) {
        id = R.id.invitationDescription;
        break missingId;
      }
      LinearLayout invitationDescriptionWrapper = rootView.findViewById(R.id.invitationDescriptionWrapper);
      if (invitationDescriptionWrapper == null) {
        id = R.id.invitationDescriptionWrapper;
        break missingId;
      }
      ImageView invitationImage = rootView.findViewById(R.id.invitationImage);
      if (invitationImage == null) {
        id = R.id.invitationImage;
        break missingId;
      }
      Button invitationSubmit = rootView.findViewById(de.abihome.abihome.R.id.invitationSubmit);
      if (invitationSubmit == null) {
        id = de.abihome.abihome.R.id.invitationSubmit;
        break missingId;
      }
      TextView invitationTitle = rootView.findViewById(R.id.invitationTitle);
      if (invitationTitle == null) {
        id = R.id.invitationTitle;
        break missingId;
      }
      return new InvitationPopupLayoutBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineStart, invitationDescription, invitationDescriptionWrapper, invitationImage,
          invitationSubmit, invitationTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
