/*
 * Binds the manage_teacher_greetings_layout resource, a FrameLayout root with a Switch and a
 * LinearLayout, to typed fields. inflate builds the tree and bind finds the two children, throwing
 * NullPointerException with the resource name of the first one missing.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class ManageTeacherGreetingsLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Switch anonymouslyComments;

  @NonNull
  public final LinearLayout container;

  private ManageTeacherGreetingsLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull Switch anonymouslyComments, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.anonymouslyComments = anonymouslyComments;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageTeacherGreetingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageTeacherGreetingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so that inflate returns the layout's own root; attaching is done
    // afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.manage_teacher_greetings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageTeacherGreetingsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The switch is looked up before the container, so when both are absent the message names
      // the switch.
      id = de.abihome.abihome.R.id.anonymouslyComments;
      Switch anonymouslyComments = rootView.findViewById(id);
      if (anonymouslyComments == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's root is a FrameLayout.
      return new ManageTeacherGreetingsLayoutBinding((FrameLayout) rootView, anonymouslyComments,
          container);
    }
    // getResourceName resolves the ID stored before the failed lookup into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
