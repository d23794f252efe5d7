/*
 * Binds the activity_affiliate tree, whose root is a LinearLayout. Its eight children are three
 * bullet TextViews paired with three text TextViews, an AppCompat Toolbar and a vouchers
 * LinearLayout. inflate creates the tree and passes it to bind. bind looks up each child by ID in
 * field order and fails with a NullPointerException naming the first one missing. The constructor
 * is private, so every instance carries all eight views non-null.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class ActivityAffiliateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bullet1;

  @NonNull
  public final TextView bullet1Text;

  @NonNull
  public final TextView bullet2;

  @NonNull
  public final TextView bullet2Text;

  @NonNull
  public final TextView bullet3;

  @NonNull
  public final TextView bullet3Text;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout vouchersContainer;

  private ActivityAffiliateBinding(@NonNull LinearLayout rootView, @NonNull TextView bullet1,
      @NonNull TextView bullet1Text, @NonNull TextView bullet2, @NonNull TextView bullet2Text,
      @NonNull TextView bullet3, @NonNull TextView bullet3Text, @NonNull Toolbar toolbar,
      @NonNull LinearLayout vouchersContainer) {
    this.rootView = rootView;
    this.bullet1 = bullet1;
    this.bullet1Text = bullet1Text;
    this.bullet2 = bullet2;
    this.bullet2Text = bullet2Text;
    this.bullet3 = bullet3;
    this.bullet3Text = bullet3Text;
    this.toolbar = toolbar;
    this.vouchersContainer = vouchersContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAffiliateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAffiliateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the type of layout params; attachToRoot false keeps the tree
    // detached until the check below.
    View root = inflater.inflate(R.layout.activity_affiliate, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAffiliateBinding bind(@NonNull View rootView) {
    // Resolve every required child view; the first missing one is reported by its ID.
    int id;
    // A break from any check skips the constructor, and id then holds the ID of the view that was
    // not found.
    missingId: {
      id = R.id.bullet1;
      // findViewById searches rootView and all its descendants and returns the first match it
      // meets, so each ID is expected to be unique within the tree.
      TextView bullet1 = rootView.findViewById(id);
      if (bullet1 == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.bullet1Text;
      TextView bullet1Text = rootView.findViewById(id);
      if (bullet1Text == null) {
        break missingId;
      }

      id = R.id.bullet2;
      TextView bullet2 = rootView.findViewById(id);
      if (bullet2 == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.bullet2Text;
      TextView bullet2Text = rootView.findViewById(id);
      if (bullet2Text == null) {
        break missingId;
      }

      id = R.id.bullet3;
      TextView bullet3 = rootView.findViewById(id);
      if (bullet3 == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.bullet3Text;
      TextView bullet3Text = rootView.findViewById(id);
      if (bullet3Text == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.toolbar;
      // The generic result is cast to the AppCompat Toolbar on assignment; a view with this ID of
      // another class throws ClassCastException.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.vouchersContainer;
      LinearLayout vouchersContainer = rootView.findViewById(id);
      if (vouchersContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityAffiliateBinding((LinearLayout) rootView, bullet1, bullet1Text, bullet2,
          bullet2Text, bullet3, bullet3Text, toolbar, vouchersContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in the order checked is reported; later ones are never looked
    // up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
