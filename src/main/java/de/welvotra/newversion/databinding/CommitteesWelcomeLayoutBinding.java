/*
 * Binds committees_welcome_layout: a ConstraintLayout root with a chooseCommittees button, an
 * image, welcome title and message texts, and two guidelines. inflate creates the tree and
 * delegates to bind. bind looks up the six views in order, and either returns an instance holding
 * them all or throws NullPointerException naming the first id not found.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

/**
 * All fields are final and assigned once by the private constructor, which bind calls only after
 * every lookup has succeeded.
 */
public final class CommitteesWelcomeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button chooseCommittees;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView welcomeMessage;

  @NonNull
  public final TextView welcomeTitle;

  /**
   * Takes the already-checked views from bind and stores them without validation.
   */
  private CommitteesWelcomeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button chooseCommittees, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ImageView image,
      @NonNull TextView welcomeMessage, @NonNull TextView welcomeTitle) {
    this.rootView = rootView;
    this.chooseCommittees = chooseCommittees;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.image = image;
    this.welcomeMessage = welcomeMessage;
    this.welcomeTitle = welcomeTitle;
  }

  /**
   * Exposes the root with its ConstraintLayout type so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static CommitteesWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommitteesWelcomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is not added here.
    View root = inflater.inflate(R.layout.committees_welcome_layout, parent, false);
    if (attachToParent) {
      // With a true flag, parent must be non-null or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required view below rootView; findViewById also checks rootView itself, so a
   * matching id on the root would satisfy a lookup.
   */
  @NonNull
  public static CommitteesWelcomeLayoutBinding bind(@NonNull View rootView) {
    // After a failed lookup this still holds that lookup's id, which the code after the block
    // turns into a name.
    int id;
    // Any null result breaks out here, so the constructor is reached only with all six views
    // non-null.
    missingId: {
      id = de.abihome.abihome.R.id.chooseCommittees;
      Button chooseCommittees = rootView.findViewById(id);
      if (chooseCommittees == null) {
        break missingId;
      }

      // Uses the underscore layout ids for both guidelines, while the fields are named in camel
      // case.
      id = R.id.guideline_end;
      Guideline guidelineEnd = rootView.findViewById(id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = rootView.findViewById(id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.welcomeMessage;
      TextView welcomeMessage = rootView.findViewById(id);
      if (welcomeMessage == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.welcomeTitle;
      TextView welcomeTitle = rootView.findViewById(id);
      if (welcomeTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point; a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new CommitteesWelcomeLayoutBinding((ConstraintLayout) rootView, chooseCommittees,
          guidelineEnd, guidelineStart, image, welcomeMessage, welcomeTitle);
    }
    // Converts the failing id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if image is missing but chooseCommittees and both guidelines are present, the
    // lookups stop at image and its name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
