/*
 * Binds the invite page layout to typed fields: a detail text, an image and a title text, plus a
 * group made of a ConstraintLayout container with a description text, a share image, an icon and a
 * title text. inflate builds the tree and passes its root to bind. bind looks up all eight
 * children in a fixed order and returns a holder only when every one is present. Otherwise it
 * throws, naming the first ID that returned null; later IDs are not checked.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class OnboardingInviteLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout inviteButton;

  @NonNull
  public final TextView inviteDescription;

  @NonNull
  public final ImageView inviteExternalShare;

  @NonNull
  public final ImageView inviteIcon;

  @NonNull
  public final TextView inviteTitle;

  @NonNull
  public final TextView title;

  private OnboardingInviteLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView detail,
      @NonNull ImageView image, @NonNull ConstraintLayout inviteButton,
      @NonNull TextView inviteDescription, @NonNull ImageView inviteExternalShare,
      @NonNull ImageView inviteIcon, @NonNull TextView inviteTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.detail = detail;
    this.image = image;
    this.inviteButton = inviteButton;
    this.inviteDescription = inviteDescription;
    this.inviteExternalShare = inviteExternalShare;
    this.inviteIcon = inviteIcon;
    this.inviteTitle = inviteTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingInviteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is left detached and without container layout params
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingInviteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching separately below keeps inflate
    // returning the new root rather than the parent.
    View root = inflater.inflate(R.layout.onboarding_invite_layout, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingInviteLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The order below decides which ID an error reports. detail, image and the container are
    // checked before the group's description, share image, icon and title, and the title text
    // comes last.
    missingId: {
      id = R.id.detail;
      TextView detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // findViewById searches the whole subtree. The inner group views are found by their own IDs,
      // not through inviteButton.
      id = de.abihome.abihome.R.id.inviteButton;
      ConstraintLayout inviteButton = rootView.findViewById(id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.inviteDescription;
      TextView inviteDescription = rootView.findViewById(id);
      if (inviteDescription == null) {
        break missingId;
      }

      id = R.id.inviteExternalShare;
      ImageView inviteExternalShare = rootView.findViewById(id);
      if (inviteExternalShare == null) {
        break missingId;
      }

      id = R.id.inviteIcon;
      ImageView inviteIcon = rootView.findViewById(id);
      if (inviteIcon == null) {
        break missingId;
      }

      id = R.id.inviteTitle;
      TextView inviteTitle = rootView.findViewById(id);
      if (inviteTitle == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // All eight references are non-null at this point. The cast requires the root itself to be a
      // ConstraintLayout.
      return new OnboardingInviteLayoutBinding((ConstraintLayout) rootView, detail, image,
          inviteButton, inviteDescription, inviteExternalShare, inviteIcon, inviteTitle, title);
    }
    // id holds the ID of the failed lookup. For example, if the first five children resolve and
    // inviteIcon does not, the message names the icon ID and inviteTitle and title are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
