/*
 * Gives typed access to the views of the feedback feed card layout so callers need not look each
 * one up. Both inflate overloads build the layout and pass its root to bind. bind looks up every
 * child by ID in a fixed order, then either builds the binding or throws with the name of the
 * first ID it could not find. The root is cast to ConstraintLayout, so the layout's top element
 * must be one.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;
import de.welvotra.newversion.utils.widgets.FeedbackOptionView;

public final class FeedCardFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final Guideline guidelineBegin;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final FeedbackOptionView options;

  @NonNull
  public final ConstraintLayout sponsor;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind after every lookup has succeeded, so no field is ever left null.
   */
  private FeedCardFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull Guideline guidelineBegin,
      @NonNull Guideline guidelineEnd, @NonNull TextView line1, @NonNull TextView line2,
      @NonNull ImageView logo, @NonNull FeedbackOptionView options,
      @NonNull ConstraintLayout sponsor, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.guidelineBegin = guidelineBegin;
    this.guidelineEnd = guidelineEnd;
    this.line1 = line1;
    this.line2 = line2;
    this.logo = logo;
    this.options = options;
    this.sponsor = sponsor;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedCardFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedCardFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand because inflating with attach set returns
    // the parent instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.feed_card_feedback, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedCardFeedbackBinding bind(@NonNull View rootView) {
    // id holds the last ID tried, so the code after the block can name the view that was missing.
    int id;
    // Any failed lookup breaks out of this block, which skips the return and reaches the
    // exception. For example, if arrow and both guidelines are found but line1 is not, id still
    // holds line1's ID.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.guideline_begin;
      Guideline guidelineBegin = rootView.findViewById(id);
      if (guidelineBegin == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = rootView.findViewById(id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = androidx.media.R.id.line1;
      TextView line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.line2;
      TextView line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.options;
      FeedbackOptionView options = rootView.findViewById(id);
      if (options == null) {
        break missingId;
      }

      id = R.id.sponsor;
      ConstraintLayout sponsor = rootView.findViewById(id);
      if (sponsor == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FeedCardFeedbackBinding((ConstraintLayout) rootView, arrow, guidelineBegin,
          guidelineEnd, line1, line2, logo, options, sponsor, title);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
