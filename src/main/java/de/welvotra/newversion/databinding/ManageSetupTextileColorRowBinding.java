/*
 * Wraps one row of the manage_setup_textile_color_row resource: a LinearLayout root with a rounded
 * image and a text view. inflate creates the row and bind finds the two children, failing with the
 * name of whichever ID is absent first.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import de.welvotra.newversion.R;

public final class ManageSetupTextileColorRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView color;

  @NonNull
  public final TextView title;

  private ManageSetupTextileColorRowBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView color, @NonNull TextView title) {
    this.rootView = rootView;
    this.color = color;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageSetupTextileColorRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageSetupTextileColorRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, so the call returns the row's own root rather than the
    // parent, and bind always receives the row; attaching follows as a separate step.
    View root = inflater.inflate(R.layout.manage_setup_textile_color_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageSetupTextileColorRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run color first, then title; if both are missing, the error names color only.
      id = de.abihome.abihome.R.id.color;
      RoundedImageView color = rootView.findViewById(id);
      if (color == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ManageSetupTextileColorRowBinding((LinearLayout) rootView, color, title);
    }
    // getResourceName turns the numeric ID into a package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
