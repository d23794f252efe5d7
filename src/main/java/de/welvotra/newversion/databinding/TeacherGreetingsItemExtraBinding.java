/*
 * Wraps the teacher_greetings_item_extra layout, whose root is a single TextView, so callers get
 * it as a typed field instead of looking it up. Both inflate overloads end in bind, which casts
 * the root and builds the holder.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class TeacherGreetingsItemExtraBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView label;

  /**
   * Both arguments are the same TextView object, because bind passes the root in both places.
   */
  private TeacherGreetingsItemExtraBinding(@NonNull TextView rootView, @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherGreetingsItemExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherGreetingsItemExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout's own root, not the parent, and the parent
    // still supplies layout parameters. Attaching is then done by hand below, so bind always
    // receives the TextView itself.
    View root = inflater.inflate(R.layout.teacher_greetings_item_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherGreetingsItemExtraBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView label = (TextView) rootView;

    return new TeacherGreetingsItemExtraBinding((TextView) rootView, label);
  }
}
