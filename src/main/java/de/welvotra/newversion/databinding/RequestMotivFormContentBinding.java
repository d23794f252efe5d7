/*
 * Gives typed access to three rounded preview images, a delete control for each, and an upload
 * control in the request_motiv_form_content layout. inflate adds that layout's views straight into
 * the caller's parent and binds against the parent, so getRoot returns the parent. bind looks the
 * seven IDs up in a fixed order, and a binding exists only when all seven were found; otherwise it
 * throws, naming the first missing ID.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import de.welvotra.newversion.R;

import java.util.Objects;

public final class RequestMotivFormContentBinding implements ViewBinding {
  /**
   * Kept as a plain View because no cast is applied; it is exactly the view passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundedImageView preview1;

  @NonNull
  public final ImageView preview1Delete;

  @NonNull
  public final RoundedImageView preview2;

  @NonNull
  public final ImageView preview2Delete;

  @NonNull
  public final RoundedImageView preview3;

  @NonNull
  public final ImageView preview3Delete;

  @NonNull
  public final ImageView uploadButton;

  /**
   * Private, so instances come only from bind once every lookup has succeeded.
   */
  private RequestMotivFormContentBinding(@NonNull View rootView,
      @NonNull RoundedImageView preview1, @NonNull ImageView preview1Delete,
      @NonNull RoundedImageView preview2, @NonNull ImageView preview2Delete,
      @NonNull RoundedImageView preview3, @NonNull ImageView preview3Delete,
      @NonNull ImageView uploadButton) {
    this.rootView = rootView;
    this.preview1 = preview1;
    this.preview1Delete = preview1Delete;
    this.preview2 = preview2;
    this.preview2Delete = preview2Delete;
    this.preview3 = preview3;
    this.preview3Delete = preview3Delete;
    this.uploadButton = uploadButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestMotivFormContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null: the layout's views are attached to it and it becomes the search
    // root for bind.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.request_motiv_form_content, parent);
    return bind(parent);
  }

  @NonNull
  public static RequestMotivFormContentBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out with id still set to that ID; e.g. with both preview1 views found
    // but preview2 absent, id equals R.id.preview2 on exit and the remaining four lookups never
    // run.
    missingId: {
      id = R.id.preview1;
      RoundedImageView preview1 = rootView.findViewById(id);
      if (preview1 == null) {
        break missingId;
      }

      id = R.id.preview1Delete;
      ImageView preview1Delete = rootView.findViewById(id);
      if (preview1Delete == null) {
        break missingId;
      }

      id = R.id.preview2;
      RoundedImageView preview2 = rootView.findViewById(id);
      if (preview2 == null) {
        break missingId;
      }

      id = R.id.preview2Delete;
      ImageView preview2Delete = rootView.findViewById(id);
      if (preview2Delete == null) {
        break missingId;
      }

      id = R.id.preview3;
      RoundedImageView preview3 = rootView.findViewById(id);
      if (preview3 == null) {
        break missingId;
      }

      id = R.id.preview3Delete;
      ImageView preview3Delete = rootView.findViewById(id);
      if (preview3Delete == null) {
        break missingId;
      }

      id = R.id.uploadButton;
      ImageView uploadButton = rootView.findViewById(id);
      if (uploadButton == null) {
        break missingId;
      }

      return new RequestMotivFormContentBinding(rootView, preview1, preview1Delete, preview2,
          preview2Delete, preview3, preview3Delete, uploadButton);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
