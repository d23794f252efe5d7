/*
 * Wraps the fragment_surveys_main_row resource, whose root is itself a CommonBulletListItem with
 * no child views held here, so binding is a null check plus a cast.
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

import java.util.Objects;

public final class FragmentSurveysMainRowBinding implements ViewBinding {
  @NonNull
  private final CommonBulletListItem rootView;

  private FragmentSurveysMainRowBinding(@NonNull CommonBulletListItem rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CommonBulletListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveysMainRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveysMainRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_surveys_main_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveysMainRowBinding bind(@NonNull View rootView) {
    // Only nullness is checked; a root of any other type fails at the cast below with a
    // ClassCastException rather than the missing-view message the other bindings use.
    Objects.requireNonNull(rootView, "rootView");
    return new FragmentSurveysMainRowBinding((CommonBulletListItem) rootView);
  }
}
