/*
 * Wraps one abimotto_archive_item_layout view tree, holding its ConstraintLayout root and a single
 * RoundedImageView. Callers inflate through either overload or hand an existing root to bind.
 * Either way the image view is looked up once and kept in a final field, so later access needs no
 * search.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import de.welvotra.newversion.R;

public final class AbimottoArchiveItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView image;

  private AbimottoArchiveItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbimottoArchiveItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated bare, without layout params from any container, and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbimottoArchiveItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.abimotto_archive_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbimottoArchiveItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // The labeled block returns on success; any break lands on the error path below with id set to
    // the lookup that failed.
    missingId: {
      id = de.abihome.abihome.R.id.image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AbimottoArchiveItemLayoutBinding((ConstraintLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
