/*
 * Binds a teacher_greetings_detail_item_layout entry, a ConstraintLayout with a divider, a comment
 * text, the sender's name and the sender's picture. inflate produces the tree and bind resolves
 * these four children. If one is missing, bind throws, naming its id, and no binding is returned.
 * Each child is exposed as a final field, and the root is returned through getRoot.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import de.welvotra.newversion.R;

public final class TeacherGreetingsDetailItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so the layout may use any view class for the divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView teacherGreetingComment;

  @NonNull
  public final TextView teacherGreetingCommentSender;

  @NonNull
  public final RoundedImageView teacherGreetingCommentSenderPic;

  /**
   * Called only from bind, once every argument has been found.
   */
  private TeacherGreetingsDetailItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TextView teacherGreetingComment,
      @NonNull TextView teacherGreetingCommentSender,
      @NonNull RoundedImageView teacherGreetingCommentSenderPic) {
    this.rootView = rootView;
    this.divider = divider;
    this.teacherGreetingComment = teacherGreetingComment;
    this.teacherGreetingCommentSender = teacherGreetingCommentSender;
    this.teacherGreetingCommentSenderPic = teacherGreetingCommentSenderPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherGreetingsDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherGreetingsDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, using parent only to build LayoutParams. Attaching relies on
    // addView, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.teacher_greetings_detail_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherGreetingsDetailItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in constructor-argument order, and id is updated before each one, so the
    // reported id is always the first child that is absent.
    missingId: {
      id = de.abihome.abihome.R.id.divider;
      View divider = rootView.findViewById(de.abihome.abihome.R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.teacherGreetingComment;
      TextView teacherGreetingComment = rootView.findViewById(de.abihome.abihome.R.id.teacherGreetingComment);
      if (teacherGreetingComment == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.teacherGreetingCommentSender;
      TextView teacherGreetingCommentSender = rootView.findViewById(de.abihome.abihome.R.id.teacherGreetingCommentSender);
      if (teacherGreetingCommentSender == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.teacherGreetingCommentSenderPic;
      RoundedImageView teacherGreetingCommentSenderPic = rootView.findViewById(de.abihome.abihome.R.id.teacherGreetingCommentSenderPic);
      if (teacherGreetingCommentSenderPic == null) {
        break missingId;
      }

      // All four children exist at this point. The given root must be a ConstraintLayout for the
      // cast to pass.
      return new TeacherGreetingsDetailItemLayoutBinding((ConstraintLayout) rootView, divider,
          teacherGreetingComment, teacherGreetingCommentSender, teacherGreetingCommentSenderPic);
    }
    // Converts the stored id into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
