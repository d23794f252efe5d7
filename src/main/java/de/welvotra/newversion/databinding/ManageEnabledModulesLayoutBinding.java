/*
 * Holds the views of a screen made of ten LinearLayout sections and one ConstraintLayout, all
 * inside a FrameLayout root, and exposes each as a final field. The inflate overloads produce the
 * hierarchy and delegate to bind, which is also the entry point for a view inflated by other code.
 * bind resolves the eleven children one after another in alphabetical field order. It constructs
 * the binding only once all are present and otherwise throws, naming the first id that failed.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

/**
 * A view binding for the {@code manage_enabled_modules_layout.xml} layout file.
 */
public final class ManageEnabledModulesLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; every public field below is found by searching from this view.
   */
  private final FrameLayout rootView;

  public final LinearLayout abiMotto;

  public final LinearLayout bloopers;

  public final LinearLayout clothing;

  public final LinearLayout comments;

  public final LinearLayout container;

  public final LinearLayout greetings;

  public final LinearLayout individualPages;

  public final LinearLayout photos;

  public final LinearLayout profilePage;

  public final LinearLayout rankings;

  public final ConstraintLayout yourGradeContainer;

  /**
   * Private so that instances come only from bind, which passes no null argument.
   */
  private ManageEnabledModulesLayoutBinding(FrameLayout rootView, LinearLayout abiMotto,
      LinearLayout bloopers, LinearLayout clothing, LinearLayout comments, LinearLayout container,
      LinearLayout greetings, LinearLayout individualPages, LinearLayout photos,
      LinearLayout profilePage, LinearLayout rankings, ConstraintLayout yourGradeContainer) {
    this.rootView = rootView;
    this.abiMotto = abiMotto;
    this.bloopers = bloopers;
    this.clothing = clothing;
    this.comments = comments;
    this.container = container;
    this.greetings = greetings;
    this.individualPages = individualPages;
    this.photos = photos;
    this.profilePage = profilePage;
    this.rankings = rankings;
    this.yourGradeContainer = yourGradeContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml node.
   */
  @NonNull
  public static ManageEnabledModulesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout_ attributes in the XML
    // are dropped.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml node. Optionally immediately
   * attach the inflated hierarchy to the given {@code parent}.
   */
  @NonNull
  public static ManageEnabledModulesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value on the inflated root instead of the parent,
    // which bind needs; the parent only shapes the LayoutParams here.
    View view = inflater.inflate(R.layout.manage_enabled_modules_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise NullPointerException is
      // thrown.
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind an existing view hierarchy to the given {@link ManageEnabledModulesLayoutBinding}.
   */
  @NonNull
  public static ManageEnabledModulesLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every step writes the next id before looking it up, so breaking out leaves id naming the
    // missing view; for example, if photos is missing, seven lookups succeed, the eighth breaks
    // out and the exception reports the photos resource.
    missingId: {
      id = de.abihome.abihome.R.id.abiMotto;
      LinearLayout abiMotto = rootView.findViewById(id);
      if (abiMotto == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.bloopers;
      LinearLayout bloopers = rootView.findViewById(id);
      if (bloopers == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.clothing;
      LinearLayout clothing = rootView.findViewById(id);
      if (clothing == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.comments;
      LinearLayout comments = rootView.findViewById(id);
      if (comments == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.greetings;
      LinearLayout greetings = rootView.findViewById(id);
      if (greetings == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.individualPages;
      LinearLayout individualPages = rootView.findViewById(id);
      if (individualPages == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.photos;
      LinearLayout photos = rootView.findViewById(id);
      if (photos == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.profilePage;
      LinearLayout profilePage = rootView.findViewById(id);
      if (profilePage == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.rankings;
      LinearLayout rankings = rootView.findViewById(id);
      if (rankings == null) {
        break missingId;
      }

      // The last check; this child is looked up as a ConstraintLayout, unlike the ten LinearLayout
      // lookups before it.
      id = R.id.yourGradeContainer;
      ConstraintLayout yourGradeContainer = rootView.findViewById(id);
      if (yourGradeContainer == null) {
        break missingId;
      }

      // Runs only when all eleven views were found; a root that isn't a FrameLayout makes the cast
      // throw ClassCastException.
      return new ManageEnabledModulesLayoutBinding((FrameLayout) rootView, abiMotto, bloopers,
          clothing, comments, container, greetings, individualPages, photos, profilePage, rankings,
          yourGradeContainer);
    }
    // Converts the stored id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
