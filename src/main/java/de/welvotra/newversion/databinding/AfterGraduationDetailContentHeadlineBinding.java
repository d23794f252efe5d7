/*
 * Wraps the inflated headline layout, whose root is itself a TextView, so callers reach that
 * TextView through getRoot. Both inflate overloads end in bind, which null-checks the view and
 * casts it; a layout root of any other type fails with ClassCastException.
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

public final class AfterGraduationDetailContentHeadlineBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private AfterGraduationDetailContentHeadlineBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AfterGraduationDetailContentHeadlineBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AfterGraduationDetailContentHeadlineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the new view layout params from parent without attaching it.
    // When attachToParent is true, the view is then added by hand, so parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.after_graduation_detail_content_headline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AfterGraduationDetailContentHeadlineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AfterGraduationDetailContentHeadlineBinding((TextView) rootView);
  }
}
