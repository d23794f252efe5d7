/*
 * Holds the views of one comment row: a ConstraintLayout root with five text views and a rounded
 * sender image, exposed as final fields. Both inflate overloads build the hierarchy and pass it to
 * bind, which can also take a view inflated elsewhere. bind looks up every child by id in a fixed
 * order and either returns a complete binding or throws, naming the first id it could not find.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import de.welvotra.newversion.R;

/**
 * A view binding for the {@code manage_comments_me_item_layout.xml} layout file.
 */
public final class ManageCommentsMeItemLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView deleteButton;

  public final TextView message;

  public final TextView reportButton;

  public final TextView reportedLabel;

  public final TextView sender;

  public final RoundedImageView senderPic;

  private ManageCommentsMeItemLayoutBinding(ConstraintLayout rootView, TextView deleteButton,
      TextView message, TextView reportButton, TextView reportedLabel, TextView sender,
      RoundedImageView senderPic) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.message = message;
    this.reportButton = reportButton;
    this.reportedLabel = reportedLabel;
    this.sender = sender;
    this.senderPic = senderPic;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml node.
   */
  @NonNull
  public static ManageCommentsMeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml node. Optionally immediately
   * attach the inflated hierarchy to the given {@code parent}.
   */
  @NonNull
  public static ManageCommentsMeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the call returns the inflated root rather than the
    // parent, while a given parent still supplies matching LayoutParams.
    View view = inflater.inflate(R.layout.manage_comments_me_item_layout, parent, false);
    if (attachToParent) {
      // Callers passing true with a null parent get a NullPointerException here.
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind an existing view hierarchy to the given {@link ManageCommentsMeItemLayoutBinding}.
   */
  @NonNull
  public static ManageCommentsMeItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the missing one; for
    // example, if reportButton is absent, the first two lookups pass, the third breaks out and the
    // message names the reportButton resource.
    missingId: {
      id = de.abihome.abihome.R.id.deleteButton;
      TextView deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.reportButton;
      TextView reportButton = rootView.findViewById(id);
      if (reportButton == null) {
        break missingId;
      }

      id = R.id.reportedLabel;
      TextView reportedLabel = rootView.findViewById(id);
      if (reportedLabel == null) {
        break missingId;
      }

      id = R.id.sender;
      TextView sender = rootView.findViewById(id);
      if (sender == null) {
        break missingId;
      }

      id = R.id.senderPic;
      RoundedImageView senderPic = rootView.findViewById(id);
      if (senderPic == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new ManageCommentsMeItemLayoutBinding((ConstraintLayout) rootView, deleteButton,
          message, reportButton, reportedLabel, sender, senderPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
