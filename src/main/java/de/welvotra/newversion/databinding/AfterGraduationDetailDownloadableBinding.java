/*
 * Binds the downloadable layout, whose root is a plain ImageView returned by getRoot. Callers get
 * a binding either by inflating, which may add the view to a parent, or by calling bind on a view
 * already inflated from the same layout; both ways need the root to be an ImageView.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class AfterGraduationDetailDownloadableBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private AfterGraduationDetailDownloadableBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AfterGraduationDetailDownloadableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AfterGraduationDetailDownloadableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.after_graduation_detail_downloadable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AfterGraduationDetailDownloadableBinding bind(@NonNull View rootView) {
    // A null view fails here with the parameter name as its message, before the cast can run and
    // throw a less telling error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AfterGraduationDetailDownloadableBinding((ImageView) rootView);
  }
}
