/*
 * Binds the views of the register_terms_layout resource to typed final fields. Either inflate
 * overload ends in bind, and bind may also be handed a tree inflated elsewhere. Bind looks up
 * twelve views by ID in a fixed order and throws on the first one missing. It constructs the
 * binding only when all twelve are present, so every public field of an instance is non-null.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class RegisterTermsLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot; holds the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FrameLayout here, so the view under this ID must be a FrameLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout bottom;

  @NonNull
  public final CheckBox dataPolicyCheckbox;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Button next;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final TextView scrollDownHint;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CheckBox sponsorsCheckbox;

  @NonNull
  public final CheckBox termsOfUseCheckbox;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after each argument has been checked for null.
   */
  private RegisterTermsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottom, @NonNull CheckBox dataPolicyCheckbox,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart, @NonNull Button next,
      @NonNull TextView privacyPolicy, @NonNull TextView screenTitle,
      @NonNull TextView scrollDownHint, @NonNull NestedScrollView scrollView,
      @NonNull CheckBox sponsorsCheckbox, @NonNull CheckBox termsOfUseCheckbox,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.dataPolicyCheckbox = dataPolicyCheckbox;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.next = next;
    this.privacyPolicy = privacyPolicy;
    this.screenTitle = screenTitle;
    this.scrollDownHint = scrollDownHint;
    this.scrollView = scrollView;
    this.sponsorsCheckbox = sponsorsCheckbox;
    this.termsOfUseCheckbox = termsOfUseCheckbox;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterTermsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterTermsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; a given parent only supplies
    // LayoutParams for the root, and the attach, if any, follows below.
    View root = inflater.inflate(R.layout.register_terms_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterTermsLayoutBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it still names the view that was not found.
    int id;
    // Each lookup either yields a view or breaks out of this block, skipping the rest; e.g. with
    // the first nine views present and sponsorsCheckbox missing, id is the sponsorsCheckbox ID and
    // termsOfUseCheckbox and toolbar are never looked up.
    missingId: {
      id = R.id.bottom;
      FrameLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.dataPolicyCheckbox;
      CheckBox dataPolicyCheckbox = rootView.findViewById(id);
      if (dataPolicyCheckbox == null) {
        break missingId;
      }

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

      id = de.abihome.abihome.R.id.next;
      Button next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.privacyPolicy;
      TextView privacyPolicy = rootView.findViewById(id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.screenTitle;
      TextView screenTitle = rootView.findViewById(id);
      if (screenTitle == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.scrollDownHint;
      TextView scrollDownHint = rootView.findViewById(id);
      if (scrollDownHint == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.sponsorsCheckbox;
      CheckBox sponsorsCheckbox = rootView.findViewById(id);
      if (sponsorsCheckbox == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.termsOfUseCheckbox;
      CheckBox termsOfUseCheckbox = rootView.findViewById(id);
      if (termsOfUseCheckbox == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only with all twelve views found; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new RegisterTermsLayoutBinding((ConstraintLayout) rootView, bottom, dataPolicyCheckbox,
          guidelineEnd, guidelineStart, next, privacyPolicy, screenTitle, scrollDownHint,
          scrollView, sponsorsCheckbox, termsOfUseCheckbox, toolbar);
    }
    // getResourceName gives the package:type/entry form of the ID, which becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
