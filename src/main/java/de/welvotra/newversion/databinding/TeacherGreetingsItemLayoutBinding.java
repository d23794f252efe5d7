/*
 * Holds the root of teacher_greetings_item_layout, a CommonBulletListItem with no separately named
 * child views, so the binding exposes only getRoot. inflate creates the view, adds it to a parent
 * when asked, and hands it to bind.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;
import de.welvotra.newversion.utils.widgets.CommonBulletListItem;

public final class TeacherGreetingsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CommonBulletListItem rootView;

  private TeacherGreetingsItemLayoutBinding(@NonNull CommonBulletListItem rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CommonBulletListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherGreetingsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherGreetingsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the returned view the item itself instead of the parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.teacher_greetings_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherGreetingsItemLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is of any other class, this cast fails with ClassCastException.
    return new TeacherGreetingsItemLayoutBinding((CommonBulletListItem) rootView);
  }
}
