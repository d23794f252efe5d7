/*
 * Binds a scrolling layout whose root is a ScrollView and which holds six required views: a
 * discount card's action, code, logo and title, a linear container and a RecyclerView. inflate
 * builds the tree and delegates to bind. bind resolves every view by ID in a fixed order and
 * either returns a fully populated instance or throws for the first ID not found.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class PromOutfitsLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button discountCardAction;

  @NonNull
  public final TextView discountCardCode;

  @NonNull
  public final ImageView discountCardLogo;

  @NonNull
  public final TextView discountCardTitle;

  @NonNull
  public final LinearLayout outfitOptions;

  @NonNull
  public final RecyclerView tipsAndTricks;

  private PromOutfitsLayoutBinding(@NonNull ScrollView rootView,
      @NonNull Button discountCardAction, @NonNull TextView discountCardCode,
      @NonNull ImageView discountCardLogo, @NonNull TextView discountCardTitle,
      @NonNull LinearLayout outfitOptions, @NonNull RecyclerView tipsAndTricks) {
    this.rootView = rootView;
    this.discountCardAction = discountCardAction;
    this.discountCardCode = discountCardCode;
    this.discountCardLogo = discountCardLogo;
    this.discountCardTitle = discountCardTitle;
    this.outfitOptions = outfitOptions;
    this.tipsAndTricks = tipsAndTricks;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PromOutfitsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree, and the returned root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromOutfitsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only informs layout parameters because attachToParent is applied by hand
    // afterwards. bind then runs on the same root either way.
    View root = inflater.inflate(R.layout.prom_outfits_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromOutfitsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which ID is reported when several are absent. If both the logo
      // and the RecyclerView are missing, the block stops at discountCardLogo and never reaches
      // tipsAndTricks.
      id = R.id.discountCardAction;
      Button discountCardAction = rootView.findViewById(R.id.discountCardAction);
      if (discountCardAction == null) {
        break missingId;
      }

      id = R.id.discountCardCode;
      TextView discountCardCode = rootView.findViewById(R.id.discountCardCode);
      if (discountCardCode == null) {
        break missingId;
      }

      id = R.id.discountCardLogo;
      ImageView discountCardLogo = rootView.findViewById(R.id.discountCardLogo);
      if (discountCardLogo == null) {
        break missingId;
      }

      id = R.id.discountCardTitle;
      TextView discountCardTitle = rootView.findViewById(R.id.discountCardTitle);
      if (discountCardTitle == null) {
        break missingId;
      }

      id = R.id.outfitOptions;
      LinearLayout outfitOptions = rootView.findViewById(R.id.outfitOptions);
      if (outfitOptions == null) {
        break missingId;
      }

      id = R.id.tipsAndTricks;
      RecyclerView tipsAndTricks = rootView.findViewById(R.id.tipsAndTricks);
      if (tipsAndTricks == null) {
        break missingId;
      }

      // Every reference passed here was checked non-null above, which keeps the @NonNull fields
      // true. The root cast requires a ScrollView root.
      return new PromOutfitsLayoutBinding((ScrollView) rootView, discountCardAction,
          discountCardCode, discountCardLogo, discountCardTitle, outfitOptions, tipsAndTricks);
    }
    // The name is looked up through the root's own Resources, so it is resolved in the context
    // that inflated the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
