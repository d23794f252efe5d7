/*
 * Binds the abishirts_layout tree, whose root is a ScrollView, to seven typed children. Two are
 * CommonBulletListItem widgets, the others are three buttons and two LinearLayouts. Both inflate
 * overloads create the tree and hand it to bind, which can also wrap an existing tree. bind
 * resolves the children in field order. If any is absent, it throws a NullPointerException naming
 * the first missing one, and no binding is returned.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;
import de.welvotra.newversion.utils.widgets.CommonBulletListItem;

public final class AbishirtsLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CommonBulletListItem abimottoButton;

  @NonNull
  public final Button abishirtsCollectionButton;

  @NonNull
  public final CommonBulletListItem hoodiesButton;

  @NonNull
  public final LinearLayout print;

  @NonNull
  public final Button requestShirtsButton;

  @NonNull
  public final LinearLayout video;

  @NonNull
  public final Button videoButton;

  private AbishirtsLayoutBinding(@NonNull ScrollView rootView,
      @NonNull CommonBulletListItem abimottoButton, @NonNull Button abishirtsCollectionButton,
      @NonNull CommonBulletListItem hoodiesButton, @NonNull LinearLayout print,
      @NonNull Button requestShirtsButton, @NonNull LinearLayout video,
      @NonNull Button videoButton) {
    this.rootView = rootView;
    this.abimottoButton = abimottoButton;
    this.abishirtsCollectionButton = abishirtsCollectionButton;
    this.hoodiesButton = hoodiesButton;
    this.print = print;
    this.requestShirtsButton = requestShirtsButton;
    this.video = video;
    this.videoButton = videoButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AbishirtsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbishirtsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create layout params suited to it. attachToRoot stays
    // false so attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.abishirts_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbishirtsLayoutBinding bind(@NonNull View rootView) {
    // Resolve every required child view; the first missing one is reported by its ID.
    int id;
    // Every failed check breaks out with id still naming the view not found; only a full pass
    // reaches the return inside.
    missingId: {
      id = de.abihome.abihome.R.id.abimottoButton;
      // findViewById is generic, so its result is cast to CommonBulletListItem at assignment. A
      // view with this ID but of another class throws ClassCastException here rather than being
      // reported as missing.
      CommonBulletListItem abimottoButton = rootView.findViewById(id);
      if (abimottoButton == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.abishirtsCollectionButton;
      Button abishirtsCollectionButton = rootView.findViewById(id);
      if (abishirtsCollectionButton == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.hoodiesButton;
      CommonBulletListItem hoodiesButton = rootView.findViewById(id);
      if (hoodiesButton == null) {
        break missingId;
      }

      id = R.id.print;
      LinearLayout print = rootView.findViewById(id);
      if (print == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.requestShirtsButton;
      Button requestShirtsButton = rootView.findViewById(id);
      if (requestShirtsButton == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.video;
      LinearLayout video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.videoButton;
      Button videoButton = rootView.findViewById(id);
      if (videoButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a ScrollView.
      return new AbishirtsLayoutBinding((ScrollView) rootView, abimottoButton,
          abishirtsCollectionButton, hoodiesButton, print, requestShirtsButton, video,
          videoButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the failing ID into its full package:type/entry name for the message;
    // it throws its own exception if the ID is not a known resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
