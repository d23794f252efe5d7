/*
 * Binds the organization_layout resource: a LinearLayout root with four CommonBulletListItem rows,
 * a ConstraintLayout, two ImageViews and two TextViews. bind looks up the nine children one by one
 * in field order and leaves the labeled block at the first absent one. It then turns that id into
 * its resource name for the exception message. Only a full set of children reaches the private
 * constructor, so callers can use every field without null checks.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;
import de.welvotra.newversion.utils.widgets.CommonBulletListItem;

public final class OrganizationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of four CommonBulletListItem rows. The others are calendar, onboarding and support, each
   * found by its own id.
   */
  @NonNull
  public final CommonBulletListItem abiMotto;

  @NonNull
  public final ConstraintLayout aivy;

  @NonNull
  public final CommonBulletListItem calendar;

  @NonNull
  public final TextView description;

  /**
   * imageBack and imageFront are separate required views. A layout that has one but not the other
   * fails in bind.
   */
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageFront;

  @NonNull
  public final CommonBulletListItem onboarding;

  @NonNull
  public final CommonBulletListItem support;

  @NonNull
  public final TextView title;

  private OrganizationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CommonBulletListItem abiMotto, @NonNull ConstraintLayout aivy,
      @NonNull CommonBulletListItem calendar, @NonNull TextView description,
      @NonNull ImageView imageBack, @NonNull ImageView imageFront,
      @NonNull CommonBulletListItem onboarding, @NonNull CommonBulletListItem support,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.abiMotto = abiMotto;
    this.aivy = aivy;
    this.calendar = calendar;
    this.description = description;
    this.imageBack = imageBack;
    this.imageFront = imageFront;
    this.onboarding = onboarding;
    this.support = support;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrganizationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrganizationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and the root is added to parent only when attachToParent is
    // set. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.organization_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrganizationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The nine lookups run in field order. If, say, description and imageFront are both absent,
    // only the description id reaches the exception because its check comes first.
    missingId: {
      id = de.abihome.abihome.R.id.abiMotto;
      CommonBulletListItem abiMotto = rootView.findViewById(id);
      if (abiMotto == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.aivy;
      ConstraintLayout aivy = rootView.findViewById(id);
      if (aivy == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.calendar;
      CommonBulletListItem calendar = rootView.findViewById(id);
      if (calendar == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      // imageBack and imageFront use a different R class from the ids around them. Both still
      // resolve against rootView in the same way.
      id = R.id.imageBack;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageFront;
      ImageView imageFront = rootView.findViewById(id);
      if (imageFront == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.onboarding;
      CommonBulletListItem onboarding = rootView.findViewById(id);
      if (onboarding == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.support;
      CommonBulletListItem support = rootView.findViewById(id);
      if (support == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout-rooted bindings, this cast requires the layout's root to be a
      // LinearLayout. Any other root type throws ClassCastException.
      return new OrganizationLayoutBinding((LinearLayout) rootView, abiMotto, aivy, calendar,
          description, imageBack, imageFront, onboarding, support, title);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
