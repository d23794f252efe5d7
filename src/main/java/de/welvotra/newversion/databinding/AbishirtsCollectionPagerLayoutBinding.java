/*
 * Binds the abishirts_collection_pager_layout into a caller-supplied parent instead of giving it a
 * root of its own. The inflater attaches the layout's views directly to parent, and bind then
 * treats parent as the root. Six children are looked up from there: a button, two LinearLayouts, a
 * ViewPager2 and two TextViews. Unlike the other bindings, only one inflate overload exists here,
 * and it always attaches.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import de.welvotra.newversion.R;

public final class AbishirtsCollectionPagerLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button requestButton;

  @NonNull
  public final LinearLayout shirtsColorsContainer;

  @NonNull
  public final ViewPager2 shirtsPager;

  @NonNull
  public final LinearLayout shirtsPagerContainer;

  @NonNull
  public final TextView shirtsTitle;

  @NonNull
  public final TextView shirtsType;

  private AbishirtsCollectionPagerLayoutBinding(@NonNull View rootView,
      @NonNull Button requestButton, @NonNull LinearLayout shirtsColorsContainer,
      @NonNull ViewPager2 shirtsPager, @NonNull LinearLayout shirtsPagerContainer,
      @NonNull TextView shirtsTitle, @NonNull TextView shirtsType) {
    this.rootView = rootView;
    this.requestButton = requestButton;
    this.shirtsColorsContainer = shirtsColorsContainer;
    this.shirtsPager = shirtsPager;
    this.shirtsPagerContainer = shirtsPagerContainer;
    this.shirtsTitle = shirtsTitle;
    this.shirtsType = shirtsType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AbishirtsCollectionPagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at run time; this check fails with the message
    // "parent" before the inflater is used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent. Its return value is dropped
    // because bind works from parent directly.
    inflater.inflate(R.layout.abishirts_collection_pager_layout, parent);
    // Since parent is the root, its other children are searched as well. A view already in parent
    // that carries one of these IDs can be returned by findViewById in place of the newly inflated
    // one.
    return bind(parent);
  }

  @NonNull
  public static AbishirtsCollectionPagerLayoutBinding bind(@NonNull View rootView) {
    // Resolve every required child view; the first missing one is reported by its ID.
    int id;
    // On any failed lookup, the break leaves id set to that view's ID for the error lines.
    missingId: {
      id = de.abihome.abihome.R.id.requestButton;
      Button requestButton = rootView.findViewById(id);
      if (requestButton == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.shirtsColorsContainer;
      LinearLayout shirtsColorsContainer = rootView.findViewById(id);
      if (shirtsColorsContainer == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.shirtsPager;
      // A view with this ID of another type throws ClassCastException at this assignment.
      ViewPager2 shirtsPager = rootView.findViewById(id);
      if (shirtsPager == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.shirtsPagerContainer;
      LinearLayout shirtsPagerContainer = rootView.findViewById(id);
      if (shirtsPagerContainer == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.shirtsTitle;
      TextView shirtsTitle = rootView.findViewById(id);
      if (shirtsTitle == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.shirtsType;
      TextView shirtsType = rootView.findViewById(id);
      if (shirtsType == null) {
        break missingId;
      }

      // No cast is applied, so any View, including a plain parent container, is accepted as the
      // root.
      return new AbishirtsCollectionPagerLayoutBinding(rootView, requestButton,
          shirtsColorsContainer, shirtsPager, shirtsPagerContainer, shirtsTitle, shirtsType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing view in the order checked above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
