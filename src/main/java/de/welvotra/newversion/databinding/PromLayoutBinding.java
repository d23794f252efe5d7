/*
 * Binds the prom screen layout, whose root is a ScrollView, to a RecyclerView, three
 * CommonBulletListItem widgets and three ImageViews. The inflate overloads inflate the layout and
 * pass it to bind, and bind may also be called on a view inflated elsewhere. bind checks seven ids
 * in a fixed order. It either returns a binding with final references or throws, naming the first
 * id it could not find.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;
import de.welvotra.newversion.utils.widgets.CommonBulletListItem;

public final class PromLayoutBinding implements ViewBinding {
  /**
   * Scrolling outer view returned by getRoot; every public field is a view found inside it by id.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView blogStream;

  /**
   * Typed as the custom CommonBulletListItem, so the view with this id must be that class or a
   * subclass; otherwise the assignment from findViewById fails with ClassCastException.
   */
  @NonNull
  public final CommonBulletListItem location;

  @NonNull
  public final CommonBulletListItem outfits;

  @NonNull
  public final ImageView partnerCove;

  @NonNull
  public final ImageView partnerFiylo;

  @NonNull
  public final ImageView partnerPC;

  @NonNull
  public final CommonBulletListItem photography;

  private PromLayoutBinding(@NonNull ScrollView rootView, @NonNull RecyclerView blogStream,
      @NonNull CommonBulletListItem location, @NonNull CommonBulletListItem outfits,
      @NonNull ImageView partnerCove, @NonNull ImageView partnerFiylo,
      @NonNull ImageView partnerPC, @NonNull CommonBulletListItem photography) {
    this.rootView = rootView;
    this.blogStream = blogStream;
    this.location = location;
    this.outfits = outfits;
    this.partnerCove = partnerCove;
    this.partnerFiylo = partnerFiylo;
    this.partnerPC = partnerPC;
    this.photography = photography;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PromLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. Attaching through addView
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.prom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks to the throw. For example, with blogStream, location and
    // outfits found but partnerCove missing, id names partnerCove and the remaining three lookups
    // are skipped.
    missingId: {
      id = de.abihome.abihome.R.id.blogStream;
      RecyclerView blogStream = rootView.findViewById(id);
      if (blogStream == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.location;
      CommonBulletListItem location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.outfits;
      CommonBulletListItem outfits = rootView.findViewById(id);
      if (outfits == null) {
        break missingId;
      }

      id = R.id.partnerCove;
      ImageView partnerCove = rootView.findViewById(id);
      if (partnerCove == null) {
        break missingId;
      }

      id = R.id.partnerFiylo;
      ImageView partnerFiylo = rootView.findViewById(id);
      if (partnerFiylo == null) {
        break missingId;
      }

      id = R.id.partnerPC;
      ImageView partnerPC = rootView.findViewById(id);
      if (partnerPC == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.photography;
      CommonBulletListItem photography = rootView.findViewById(id);
      if (photography == null) {
        break missingId;
      }

      // Requires rootView to be a ScrollView; any other root class throws ClassCastException here.
      return new PromLayoutBinding((ScrollView) rootView, blogStream, location, outfits,
          partnerCove, partnerFiylo, partnerPC, photography);
    }
    // The resource name of the failed id, of the form package:id/entry, forms the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
