/*
 * Gives typed access to the teacher_greetings_detail_layout screen. Its FrameLayout root holds a
 * card with the teacher's name, picture and comment count or text, plus a titled LinearLayout for
 * comments. inflate creates the tree, and bind collects the six children in order, throwing at the
 * first one it cannot find. The comments container is a LinearLayout, so callers add comment rows
 * to it as children, for example rows built with the item binding's inflate.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import de.welvotra.newversion.R;

public final class TeacherGreetingsDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout teacherCard;

  @NonNull
  public final TextView teacherCardComments;

  @NonNull
  public final TextView teacherCardName;

  @NonNull
  public final RoundedImageView teacherCardPic;

  @NonNull
  public final LinearLayout teacherCommentsContainer;

  @NonNull
  public final TextView teacherCommentsTitle;

  private TeacherGreetingsDetailLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout teacherCard, @NonNull TextView teacherCardComments,
      @NonNull TextView teacherCardName, @NonNull RoundedImageView teacherCardPic,
      @NonNull LinearLayout teacherCommentsContainer, @NonNull TextView teacherCommentsTitle) {
    this.rootView = rootView;
    this.teacherCard = teacherCard;
    this.teacherCardComments = teacherCardComments;
    this.teacherCardName = teacherCardName;
    this.teacherCardPic = teacherCardPic;
    this.teacherCommentsContainer = teacherCommentsContainer;
    this.teacherCommentsTitle = teacherCommentsTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherGreetingsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the screen with no parent, so root layout_* attributes that depend on a parent's
    // LayoutParams are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherGreetingsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, is used only to create LayoutParams. The later addView needs it to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.teacher_greetings_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherGreetingsDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written before its lookup, so a break leaves id set to the first absent child. If
    // both the card and the title are missing, the card id is reported.
    missingId: {
      id = R.id.teacherCard;
      ConstraintLayout teacherCard = rootView.findViewById(R.id.teacherCard);
      if (teacherCard == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.teacherCardComments;
      TextView teacherCardComments = rootView.findViewById(de.abihome.abihome.R.id.teacherCardComments);
      if (teacherCardComments == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.teacherCardName;
      TextView teacherCardName = rootView.findViewById(de.abihome.abihome.R.id.teacherCardName);
      if (teacherCardName == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.teacherCardPic;
      RoundedImageView teacherCardPic = rootView.findViewById(de.abihome.abihome.R.id.teacherCardPic);
      if (teacherCardPic == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.teacherCommentsContainer;
      LinearLayout teacherCommentsContainer = rootView.findViewById(de.abihome.abihome.R.id.teacherCommentsContainer);
      if (teacherCommentsContainer == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.teacherCommentsTitle;
      TextView teacherCommentsTitle = rootView.findViewById(de.abihome.abihome.R.id.teacherCommentsTitle);
      if (teacherCommentsTitle == null) {
        break missingId;
      }

      // Reached only with all six children found. The cast requires the root to be a FrameLayout.
      return new TeacherGreetingsDetailLayoutBinding((FrameLayout) rootView, teacherCard,
          teacherCardComments, teacherCardName, teacherCardPic, teacherCommentsContainer,
          teacherCommentsTitle);
    }
    // The exception message gets the resource name of the failing id, which makes a layout
    // mismatch easy to trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
