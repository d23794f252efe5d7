/*
 * Binds the support page layout to typed fields: a detail text and a title text, plus two parallel
 * groups of four views. Each group has a ConstraintLayout container, a description text, an icon
 * image and a title text. inflate builds the tree and passes its root to bind. bind looks up all
 * ten children in a fixed order and returns a holder only when every one exists. Otherwise it
 * throws with the name of the first ID that returned null; IDs after it are not checked.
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

public final class OnboardingSupportLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView detail;

  /**
   * A ConstraintLayout container rather than a Button. The view at this ID must be a
   * ConstraintLayout or the assignment in bind throws ClassCastException; the same holds for the
   * second group's container.
   */
  @NonNull
  public final ConstraintLayout supportButton;

  @NonNull
  public final TextView supportDescription;

  @NonNull
  public final ImageView supportIcon;

  @NonNull
  public final TextView supportTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout whatsappButton;

  @NonNull
  public final TextView whatsappDescription;

  @NonNull
  public final ImageView whatsappIcon;

  @NonNull
  public final TextView whatsappTitle;

  private OnboardingSupportLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView detail, @NonNull ConstraintLayout supportButton,
      @NonNull TextView supportDescription, @NonNull ImageView supportIcon,
      @NonNull TextView supportTitle, @NonNull TextView title,
      @NonNull ConstraintLayout whatsappButton, @NonNull TextView whatsappDescription,
      @NonNull ImageView whatsappIcon, @NonNull TextView whatsappTitle) {
    this.rootView = rootView;
    this.detail = detail;
    this.supportButton = supportButton;
    this.supportDescription = supportDescription;
    this.supportIcon = supportIcon;
    this.supportTitle = supportTitle;
    this.title = title;
    this.whatsappButton = whatsappButton;
    this.whatsappDescription = whatsappDescription;
    this.whatsappIcon = whatsappIcon;
    this.whatsappTitle = whatsappTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingSupportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no container layout params; the caller
    // attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingSupportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. Attaching is done separately so that inflate
    // returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.onboarding_support_layout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingSupportLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookup order is detail, the first group's four views, title, then the second group's four
    // views. A failure reports the earliest missing ID in that order.
    missingId: {
      id = R.id.detail;
      TextView detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so each description, icon and title is found by
      // its own ID and does not depend on being inside its group's container.
      id = R.id.supportButton;
      ConstraintLayout supportButton = rootView.findViewById(id);
      if (supportButton == null) {
        break missingId;
      }

      id = R.id.supportDescription;
      TextView supportDescription = rootView.findViewById(id);
      if (supportDescription == null) {
        break missingId;
      }

      id = R.id.supportIcon;
      ImageView supportIcon = rootView.findViewById(id);
      if (supportIcon == null) {
        break missingId;
      }

      id = R.id.supportTitle;
      TextView supportTitle = rootView.findViewById(id);
      if (supportTitle == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.whatsappButton;
      ConstraintLayout whatsappButton = rootView.findViewById(id);
      if (whatsappButton == null) {
        break missingId;
      }

      id = R.id.whatsappDescription;
      TextView whatsappDescription = rootView.findViewById(id);
      if (whatsappDescription == null) {
        break missingId;
      }

      id = R.id.whatsappIcon;
      ImageView whatsappIcon = rootView.findViewById(id);
      if (whatsappIcon == null) {
        break missingId;
      }

      id = R.id.whatsappTitle;
      TextView whatsappTitle = rootView.findViewById(id);
      if (whatsappTitle == null) {
        break missingId;
      }

      // All ten references are non-null here. The cast requires the root to be a ConstraintLayout
      // and throws ClassCastException otherwise.
      return new OnboardingSupportLayoutBinding((ConstraintLayout) rootView, detail, supportButton,
          supportDescription, supportIcon, supportTitle, title, whatsappButton, whatsappDescription,
          whatsappIcon, whatsappTitle);
    }
    // id holds the ID of the failed lookup. For example, if the first eight children resolve and
    // the second group's icon does not, the message names that icon's ID and its title is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
