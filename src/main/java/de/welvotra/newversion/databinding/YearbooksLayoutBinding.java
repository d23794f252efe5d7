/*
 * Holds direct references to the views of the yearbooks_layout resource: a ScrollView whose
 * descendants include seven CommonBulletListItem entries, three LinearLayout sections and two
 * buttons. Callers get an instance either through one of the inflate overloads, which both end in
 * bind, or by passing an already inflated root to bind. bind resolves each view once by id, so
 * later code reads the public fields instead of searching the tree again. It fails at once when
 * any required view is absent.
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

public final class YearbooksLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it with its concrete ScrollView
   * type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CommonBulletListItem bloopers;

  @NonNull
  public final CommonBulletListItem comments;

  @NonNull
  public final CommonBulletListItem greetings;

  @NonNull
  public final CommonBulletListItem individual;

  @NonNull
  public final CommonBulletListItem photos;

  @NonNull
  public final LinearLayout print;

  @NonNull
  public final CommonBulletListItem profile;

  @NonNull
  public final Button requestYearbooksButton;

  @NonNull
  public final CommonBulletListItem surveys;

  @NonNull
  public final LinearLayout video;

  @NonNull
  public final Button videoButton;

  @NonNull
  public final LinearLayout yearbooksEmpty;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so each field of
   * a binding is non-null for its whole life.
   */
  private YearbooksLayoutBinding(@NonNull ScrollView rootView,
      @NonNull CommonBulletListItem bloopers, @NonNull CommonBulletListItem comments,
      @NonNull CommonBulletListItem greetings, @NonNull CommonBulletListItem individual,
      @NonNull CommonBulletListItem photos, @NonNull LinearLayout print,
      @NonNull CommonBulletListItem profile, @NonNull Button requestYearbooksButton,
      @NonNull CommonBulletListItem surveys, @NonNull LinearLayout video,
      @NonNull Button videoButton, @NonNull LinearLayout yearbooksEmpty) {
    this.rootView = rootView;
    this.bloopers = bloopers;
    this.comments = comments;
    this.greetings = greetings;
    this.individual = individual;
    this.photos = photos;
    this.print = print;
    this.profile = profile;
    this.requestYearbooksButton = requestYearbooksButton;
    this.surveys = surveys;
    this.video = video;
    this.videoButton = videoButton;
    this.yearbooksEmpty = yearbooksEmpty;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static YearbooksLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and the caller
    // must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YearbooksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the inflater returns the
    // layout's own root instead of the parent; passing parent still lets the inflater build layout
    // params that match that container.
    View root = inflater.inflate(R.layout.yearbooks_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YearbooksLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; leave the block at the first one that is missing.
    int id;
    // Any break out of this labeled block skips the return at its end and falls through to the
    // error path, with id still holding the id that was not found.
    missingId: {
      id = de.abihome.abihome.R.id.bloopers;
      CommonBulletListItem bloopers = rootView.findViewById(id);
      if (bloopers == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.comments;
      CommonBulletListItem comments = rootView.findViewById(id);
      if (comments == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.greetings;
      CommonBulletListItem greetings = rootView.findViewById(id);
      if (greetings == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.individual;
      CommonBulletListItem individual = rootView.findViewById(id);
      if (individual == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.photos;
      CommonBulletListItem photos = rootView.findViewById(id);
      if (photos == null) {
        break missingId;
      }

      id = R.id.print;
      LinearLayout print = rootView.findViewById(id);
      if (print == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.profile;
      CommonBulletListItem profile = rootView.findViewById(id);
      if (profile == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.requestYearbooksButton;
      Button requestYearbooksButton = rootView.findViewById(id);
      if (requestYearbooksButton == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.surveys;
      CommonBulletListItem surveys = rootView.findViewById(id);
      if (surveys == null) {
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

      id = de.abihome.abihome.R.id.yearbooksEmpty;
      LinearLayout yearbooksEmpty = rootView.findViewById(id);
      if (yearbooksEmpty == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ScrollView; a different root type raises
      // ClassCastException here.
      return new YearbooksLayoutBinding((ScrollView) rootView, bloopers, comments, greetings,
          individual, photos, print, profile, requestYearbooksButton, surveys, video, videoButton,
          yearbooksEmpty);
    }
    // getResourceName turns the numeric id into its package:type/entry name; for example, if
    // bloopers is found but comments is not, id holds the comments id and the message ends with
    // id/comments after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
