/*
 * Binds the children of the prom_locations_detail_layout resource to typed fields so callers can
 * reach them without repeated lookups. Both inflate overloads build the view tree and hand its
 * root to bind. bind looks up each required child by id in a fixed order and stops at the first
 * one that is absent, throwing a NullPointerException that names it. A successful bind yields an
 * object whose fields all hold non-null views, with getRoot returning the CoordinatorLayout at the
 * top. The object only keeps these references and holds no other state.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.welvotra.newversion.R;

public final class PromLocationsDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView attendance;

  @NonNull
  public final TextView budget;

  @NonNull
  public final Button button;

  @NonNull
  public final CardView cardAttendance;

  @NonNull
  public final CardView cardBudget;

  @NonNull
  public final CardView cardCatering;

  @NonNull
  public final TextView catering;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private PromLocationsDetailLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView address, @NonNull AppBarLayout appBarLayout,
      @NonNull TextView attendance, @NonNull TextView budget, @NonNull Button button,
      @NonNull CardView cardAttendance, @NonNull CardView cardBudget, @NonNull CardView cardCatering,
      @NonNull TextView catering, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextView description, @NonNull ImageView image, @NonNull CoordinatorLayout mainContent,
      @NonNull NestedScrollView scrollView, @NonNull TextView title, @NonNull Toolbar toolbar) {
    // Private, so every instance comes from bind, which has already checked that each argument is
    // non-null.
    this.rootView = rootView;
    this.address = address;
    this.appBarLayout = appBarLayout;
    this.attendance = attendance;
    this.budget = budget;
    this.button = button;
    this.cardAttendance = cardAttendance;
    this.cardBudget = cardBudget;
    this.cardCatering = cardCatering;
    this.catering = catering;
    this.collapsingToolbar = collapsingToolbar;
    this.description = description;
    this.image = image;
    this.mainContent = mainContent;
    this.scrollView = scrollView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Top of the inflated tree. Every child field sits beneath it, so this view is the one that
    // has to be attached or shown.
    return rootView;
  }

  @NonNull
  public static PromLocationsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached. The
    // caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromLocationsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent therefore only supplies layout params, and
    // inflate returns the layout's own root instead of the parent, which is the view bind expects.
    // Attaching happens separately below.
    View root = inflater.inflate(R.layout.prom_locations_detail_layout, parent, false);
    if (attachToParent) {
      // This requires a non-null parent. Passing attachToParent true with a null parent makes
      // addView throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromLocationsDetailLayoutBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the error can name the missing one.
    int id;
    // Each failed lookup breaks out of this block past the return statement. Code after the block
    // therefore runs only when a view was missing, and the success path returns from inside.
    missingId: {
      // id is set before each lookup so that after a break it names the first missing view, and
      // views later in the order are never checked. Example: address is found but appBarLayout is
      // absent, so id stays R.id.appBarLayout and the error names appBarLayout even if toolbar is
      // missing too.
      id = R.id.address;
      // findViewById searches rootView and its descendants. The result is cast to the declared
      // type, so a view with this id but of another class throws ClassCastException rather than
      // the NullPointerException below.
      AppCompatTextView address = rootView.findViewById(R.id.address);
      if (address == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.attendance;
      TextView attendance = rootView.findViewById(R.id.attendance);
      if (attendance == null) {
        break missingId;
      }

      id = R.id.budget;
      TextView budget = rootView.findViewById(R.id.budget);
      if (budget == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = rootView.findViewById(R.id.button);
      if (button == null) {
        break missingId;
      }

      id = R.id.cardAttendance;
      CardView cardAttendance = rootView.findViewById(R.id.cardAttendance);
      if (cardAttendance == null) {
        break missingId;
      }

      id = R.id.cardBudget;
      CardView cardBudget = rootView.findViewById(R.id.cardBudget);
      if (cardBudget == null) {
        break missingId;
      }

      id = R.id.cardCatering;
      CardView cardCatering = rootView.findViewById(R.id.cardCatering);
      if (cardCatering == null) {
        break missingId;
      }

      id = R.id.catering;
      TextView catering = rootView.findViewById(R.id.catering);
      if (catering == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(R.id.collapsingToolbar);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      // No lookup for mainContent: the root is used directly. The cast throws ClassCastException
      // if the root is not a CoordinatorLayout, and id keeps R.id.image because nothing here can
      // be missing.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all 15 lookups succeeded.
      return new PromLocationsDetailLayoutBinding((CoordinatorLayout) rootView, address,
          appBarLayout, attendance, budget, button, cardAttendance, cardBudget, cardCatering,
          catering, collapsingToolbar, description, image, mainContent, scrollView, title, toolbar);
    }
    // getResourceName gives the full "package:type/entry" name. A missing toolbar, for example,
    // yields a message ending in "id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
