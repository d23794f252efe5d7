/*
 * Wraps an inflated comment-row layout so callers reach its nine child views through typed final
 * fields instead of repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or hand an existing view to bind directly. bind
 * resolves every child by ID, stops at the first absent one and throws with that ID's resource
 * name, so a returned binding never holds a null field. getRoot exposes the ConstraintLayout that
 * was cast from the bound root view.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import de.welvotra.newversion.R;

/**
 * Implements ViewBinding so generic code can obtain the root through getRoot without knowing the
 * concrete layout type.
 */
public final class FragmentAllCommentsRowBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView author;

  @NonNull
  public final RoundedImageView authorPhoto;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView counter;

  @NonNull
  public final ImageView counterIcon;

  @NonNull
  public final TextView destination;

  @NonNull
  public final RoundedImageView destinationPhoto;

  /**
   * Private so that bind is the only path to an instance, which ensures every field passed its
   * null check first.
   */
  private FragmentAllCommentsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull TextView author, @NonNull RoundedImageView authorPhoto,
      @NonNull Guideline centerGuideline, @NonNull TextView comment, @NonNull TextView counter,
      @NonNull ImageView counterIcon, @NonNull TextView destination,
      @NonNull RoundedImageView destinationPhoto) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.author = author;
    this.authorPhoto = authorPhoto;
    this.centerGuideline = centerGuideline;
    this.comment = comment;
    this.counter = counter;
    this.counterIcon = counterIcon;
    this.destination = destination;
    this.destinationPhoto = destinationPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllCommentsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false creates the row detached and without layout params derived
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllCommentsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told false here; the parent only supplies layout params, and
    // attaching is done separately below so the returned root is the row itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_all_comments_row, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllCommentsRowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor call, and id
    // still holds the last ID tried, so the message names exactly the view that was missing.
    // Lookups run in this order, so with both arrow and comment absent only arrow is reported.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.author;
      TextView author = rootView.findViewById(id);
      if (author == null) {
        break missingId;
      }

      id = R.id.authorPhoto;
      RoundedImageView authorPhoto = rootView.findViewById(id);
      if (authorPhoto == null) {
        break missingId;
      }

      id = R.id.centerGuideline;
      Guideline centerGuideline = rootView.findViewById(id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.counter;
      TextView counter = rootView.findViewById(id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.counterIcon;
      ImageView counterIcon = rootView.findViewById(id);
      if (counterIcon == null) {
        break missingId;
      }

      id = R.id.destination;
      TextView destination = rootView.findViewById(id);
      if (destination == null) {
        break missingId;
      }

      id = R.id.destinationPhoto;
      RoundedImageView destinationPhoto = rootView.findViewById(id);
      if (destinationPhoto == null) {
        break missingId;
      }

      // The cast assumes the root view is a ConstraintLayout; any other root type throws
      // ClassCastException here rather than a missing-view error.
      return new FragmentAllCommentsRowBinding((ConstraintLayout) rootView, arrow, author,
          authorPhoto, centerGuideline, comment, counter, counterIcon, destination,
          destinationPhoto);
    }
    // getResourceName turns the integer ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
