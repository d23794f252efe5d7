/*
 * Holds typed references to the views of fragment_projects_main_layout, whose root is a
 * ScrollView. inflate produces the root and delegates to bind, which fetches each required child
 * by id in declaration order. On the first null, bind leaves the labeled block and throws a
 * NullPointerException carrying that id's resource name; otherwise it passes every view to the
 * private constructor. The fields never change after construction.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class FragmentProjectsMainLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ScrollView, so callers can use scrolling methods without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout headerBanner;

  @NonNull
  public final ImageView learningBannerCloseBtn;

  @NonNull
  public final TextView projectsAbiparty;

  @NonNull
  public final TextView projectsAbishirts;

  @NonNull
  public final TextView projectsAfterGrad;

  @NonNull
  public final TextView projectsLearning;

  @NonNull
  public final TextView projectsOrganization;

  @NonNull
  public final TextView projectsProm;

  @NonNull
  public final TextView projectsSponsors;

  @NonNull
  public final TextView projectsTravel;

  @NonNull
  public final TextView projectsYearbooks;

  /**
   * Private and reached only from bind after every lookup has succeeded. Most parameters are
   * TextView, so the argument order at the call in bind is all that ties each text view to its
   * field.
   */
  private FragmentProjectsMainLayoutBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout headerBanner, @NonNull ImageView learningBannerCloseBtn,
      @NonNull TextView projectsAbiparty, @NonNull TextView projectsAbishirts,
      @NonNull TextView projectsAfterGrad, @NonNull TextView projectsLearning,
      @NonNull TextView projectsOrganization, @NonNull TextView projectsProm,
      @NonNull TextView projectsSponsors, @NonNull TextView projectsTravel,
      @NonNull TextView projectsYearbooks) {
    this.rootView = rootView;
    this.headerBanner = headerBanner;
    this.learningBannerCloseBtn = learningBannerCloseBtn;
    this.projectsAbiparty = projectsAbiparty;
    this.projectsAbishirts = projectsAbishirts;
    this.projectsAfterGrad = projectsAfterGrad;
    this.projectsLearning = projectsLearning;
    this.projectsOrganization = projectsOrganization;
    this.projectsProm = projectsProm;
    this.projectsSponsors = projectsSponsors;
    this.projectsTravel = projectsTravel;
    this.projectsYearbooks = projectsYearbooks;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectsMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectsMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from this package's R, while every child id in bind comes from
    // de.abihome.abihome.R.
    View root = inflater.inflate(R.layout.fragment_projects_main_layout, parent, false);
    // Attaching is done here rather than by the inflater; with true and a null parent, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectsMainLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out, leaving id set to the id that failed. For example, if
    // projectsProm is absent, the break happens with its id, and projectsSponsors, projectsTravel
    // and projectsYearbooks are never looked up.
    missingId: {
      id = de.abihome.abihome.R.id.headerBanner;
      // The local's type fixes the inferred return type of findViewById, so a view of another
      // class at this id throws ClassCastException instead of reaching the missing-id path.
      LinearLayout headerBanner = rootView.findViewById(id);
      if (headerBanner == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.learningBannerCloseBtn;
      ImageView learningBannerCloseBtn = rootView.findViewById(id);
      if (learningBannerCloseBtn == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.projectsAbiparty;
      TextView projectsAbiparty = rootView.findViewById(id);
      if (projectsAbiparty == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.projectsAbishirts;
      TextView projectsAbishirts = rootView.findViewById(id);
      if (projectsAbishirts == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.projectsAfterGrad;
      TextView projectsAfterGrad = rootView.findViewById(id);
      if (projectsAfterGrad == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.projectsLearning;
      TextView projectsLearning = rootView.findViewById(id);
      if (projectsLearning == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.projectsOrganization;
      TextView projectsOrganization = rootView.findViewById(id);
      if (projectsOrganization == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.projectsProm;
      TextView projectsProm = rootView.findViewById(id);
      if (projectsProm == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.projectsSponsors;
      TextView projectsSponsors = rootView.findViewById(id);
      if (projectsSponsors == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.projectsTravel;
      TextView projectsTravel = rootView.findViewById(id);
      if (projectsTravel == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.projectsYearbooks;
      TextView projectsYearbooks = rootView.findViewById(id);
      if (projectsYearbooks == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; a root that is not a ScrollView throws
      // ClassCastException at this cast.
      return new FragmentProjectsMainLayoutBinding((ScrollView) rootView, headerBanner,
          learningBannerCloseBtn, projectsAbiparty, projectsAbishirts, projectsAfterGrad,
          projectsLearning, projectsOrganization, projectsProm, projectsSponsors, projectsTravel,
          projectsYearbooks);
    }
    // Converts the failing int id to its package:type/entry resource name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
