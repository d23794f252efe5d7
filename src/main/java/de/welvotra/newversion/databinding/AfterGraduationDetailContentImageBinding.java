/*
 * Wraps the inflated image layout, whose root is a RoundedImageView exposed by getRoot and is the
 * only view this binding holds. The one-argument inflate delegates with no parent and no
 * attachment, the three-argument one inflates and optionally attaches, and both end in bind.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import de.welvotra.newversion.R;

public final class AfterGraduationDetailContentImageBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  private AfterGraduationDetailContentImageBinding(@NonNull RoundedImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AfterGraduationDetailContentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AfterGraduationDetailContentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.after_graduation_detail_content_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AfterGraduationDetailContentImageBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time, so this check fails early and names the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a RoundedImageView.
    return new AfterGraduationDetailContentImageBinding((RoundedImageView) rootView);
  }
}
