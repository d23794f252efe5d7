/*
 * Binds a closing screen with a ConstraintLayout root and eight required children: two buttons,
 * three Guidelines, an image and two text views. inflate builds the view tree and forwards it to
 * bind. bind resolves each child by ID in a fixed order and throws a NullPointerException naming
 * the first absent ID. The resulting instance holds only these references and the root.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class RegisterFinishLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button back;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView imageAboveTitle;

  @NonNull
  public final Button openMails;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private RegisterFinishLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button back,
      @NonNull Guideline bottomGuideline, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ImageView imageAboveTitle,
      @NonNull Button openMails, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.bottomGuideline = bottomGuideline;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageAboveTitle = imageAboveTitle;
    this.openMails = openMails;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterFinishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterFinishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout parameters. When attachToParent is true,
    // the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.register_finish_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterFinishLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in this order: back, bottomGuideline, guideline_end, guideline_start,
      // image_above_title, open_mails, subtitle, title. For a layout missing only open_mails, five
      // lookups succeed and the sixth leaves the block with id set to R.id.open_mails.
      id = R.id.back;
      Button back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottomGuideline;
      Guideline bottomGuideline = rootView.findViewById(R.id.bottomGuideline);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = rootView.findViewById(R.id.guideline_end);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = rootView.findViewById(R.id.guideline_start);
      if (guidelineStart == null) {
        break missingId;
      }

      // The snake-case resource names image_above_title and open_mails back the fields
      // imageAboveTitle and openMails.
      id = R.id.image_above_title;
      ImageView imageAboveTitle = rootView.findViewById(R.id.image_above_title);
      if (imageAboveTitle == null) {
        break missingId;
      }

      id = R.id.open_mails;
      Button openMails = rootView.findViewById(R.id.open_mails);
      if (openMails == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(R.id.subtitle);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for any other root type.
      return new RegisterFinishLayoutBinding((ConstraintLayout) rootView, back, bottomGuideline,
          guidelineEnd, guidelineStart, imageAboveTitle, openMails, subtitle, title);
    }
    // The name lookup uses the root's Resources and runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
