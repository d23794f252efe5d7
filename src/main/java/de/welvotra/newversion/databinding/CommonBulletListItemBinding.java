/*
 * Binds common_bullet_list_item, a layout inflated straight into a caller's container, and exposes
 * its extra frame, icon, rounded image and title views. inflate requires the container and binds
 * it, so the container becomes the root. bind looks the four views up in order and throws, naming
 * the first one it cannot find.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import de.welvotra.newversion.R;

import java.util.Objects;

public final class CommonBulletListItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout extra;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView title;

  private CommonBulletListItemBinding(@NonNull View rootView, @NonNull FrameLayout extra,
      @NonNull ImageView icon, @NonNull RoundedImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.extra = extra;
    this.icon = icon;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No attach flag is offered: inflating always adds the layout to parent, which then serves as
   * the binding's root.
   */
  @NonNull
  public static CommonBulletListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with a NullPointerException whose message is "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate adds the inflated views to parent.
    inflater.inflate(R.layout.common_bullet_list_item, parent);
    // Binding starts from parent because the inflated views now sit inside it.
    return bind(parent);
  }

  /**
   * Each lookup searches below rootView; the first null breaks out with id still naming that view.
   */
  @NonNull
  public static CommonBulletListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.extra;
      FrameLayout extra = rootView.findViewById(id);
      if (extra == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, so any container type works as the root.
      return new CommonBulletListItemBinding(rootView, extra, icon, image, title);
    }
    // The numeric id is turned into its resource name for the exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
