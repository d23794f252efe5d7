/*
 * Binds the sponsor booking screen: a ConstraintLayout root with a Toolbar, a sponsor image,
 * availability and value texts, a check image, a ViewSwitcher and two guidelines. inflate creates
 * the tree, and bind resolves eight children in a fixed order. bind constructs the binding only
 * when all eight are present; otherwise it throws with the resource name of the first absent view.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class SponsorBookLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final TextView sponsorAvailability;

  @NonNull
  public final ImageView sponsorCheck;

  @NonNull
  public final ImageView sponsorImage;

  /**
   * A ViewSwitcher shows one of at most two children at a time. The binding exposes only the
   * switcher, not the children it holds.
   */
  @NonNull
  public final ViewSwitcher sponsorSwitcher;

  @NonNull
  public final TextView sponsorValue;

  /**
   * Typed as the androidx Toolbar, not android.widget.Toolbar, so the layout must use the androidx
   * class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  private SponsorBookLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull TextView sponsorAvailability, @NonNull ImageView sponsorCheck,
      @NonNull ImageView sponsorImage, @NonNull ViewSwitcher sponsorSwitcher,
      @NonNull TextView sponsorValue, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.sponsorAvailability = sponsorAvailability;
    this.sponsorCheck = sponsorCheck;
    this.sponsorImage = sponsorImage;
    this.sponsorSwitcher = sponsorSwitcher;
    this.sponsorValue = sponsorValue;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SponsorBookLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SponsorBookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the ConstraintLayout itself. Attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.sponsor_book_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SponsorBookLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The guidelines are checked first. A layout lacking both guideline_end and toolbar reports
      // guideline_end, because the block exits at the first null.
      id = R.id.guideline_end;
      Guideline guidelineEnd = rootView.findViewById(R.id.guideline_end);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = rootView.findViewById(R.id.guideline_start);
      if (guidelineStart == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.sponsorAvailability;
      TextView sponsorAvailability = rootView.findViewById(de.abihome.abihome.R.id.sponsorAvailability);
      if (sponsorAvailability == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.sponsorCheck;
      ImageView sponsorCheck = rootView.findViewById(de.abihome.abihome.R.id.sponsorCheck);
      if (sponsorCheck == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.sponsorImage;
      ImageView sponsorImage = rootView.findViewById(de.abihome.abihome.R.id.sponsorImage);
      if (sponsorImage == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.sponsorSwitcher;
      ViewSwitcher sponsorSwitcher = rootView.findViewById(de.abihome.abihome.R.id.sponsorSwitcher);
      if (sponsorSwitcher == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.sponsorValue;
      TextView sponsorValue = rootView.findViewById(de.abihome.abihome.R.id.sponsorValue);
      if (sponsorValue == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(de.abihome.abihome.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new SponsorBookLayoutBinding((ConstraintLayout) rootView, guidelineEnd, guidelineStart,
          sponsorAvailability, sponsorCheck, sponsorImage, sponsorSwitcher, sponsorValue, toolbar);
    }
    // Reached only through a break, with id naming the view whose lookup returned null. The
    // successful path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
