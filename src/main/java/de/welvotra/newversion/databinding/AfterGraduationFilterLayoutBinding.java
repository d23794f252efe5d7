/*
 * Binds the seven filter TextViews of the filter layout. It differs from the other bindings in
 * that inflation always attaches into a required parent, and that parent, not a separate inflated
 * root, becomes the binding's root. bind then finds each filter by ID beneath whatever view it is
 * given and fails on the first one missing.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class AfterGraduationFilterLayoutBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class, since it holds whatever view bind received, which is
   * the caller's parent when created by inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView filterAll;

  @NonNull
  public final TextView filterApprenticeship;

  @NonNull
  public final TextView filterConsulting;

  @NonNull
  public final TextView filterIntegrated;

  @NonNull
  public final TextView filterInternship;

  @NonNull
  public final TextView filterJobs;

  @NonNull
  public final TextView filterStudy;

  private AfterGraduationFilterLayoutBinding(@NonNull View rootView, @NonNull TextView filterAll,
      @NonNull TextView filterApprenticeship, @NonNull TextView filterConsulting,
      @NonNull TextView filterIntegrated, @NonNull TextView filterInternship,
      @NonNull TextView filterJobs, @NonNull TextView filterStudy) {
    this.rootView = rootView;
    this.filterAll = filterAll;
    this.filterApprenticeship = filterApprenticeship;
    this.filterConsulting = filterConsulting;
    this.filterIntegrated = filterIntegrated;
    this.filterInternship = filterInternship;
    this.filterJobs = filterJobs;
    this.filterStudy = filterStudy;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the views must be inflated into a container.
   */
  @NonNull
  public static AfterGraduationFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent and returns parent, so the
    // result is not kept and bind searches parent directly. parent may hold other children too,
    // and a matching ID found earlier in the search would be bound instead.
    inflater.inflate(R.layout.after_graduation_filter_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static AfterGraduationFilterLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      // Lookups run in field order, so with filterAll and filterJobs both absent, the message
      // names filterAll.
      id = de.abihome.abihome.R.id.filterAll;
      TextView filterAll = rootView.findViewById(id);
      if (filterAll == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.filterApprenticeship;
      TextView filterApprenticeship = rootView.findViewById(id);
      if (filterApprenticeship == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.filterConsulting;
      TextView filterConsulting = rootView.findViewById(id);
      if (filterConsulting == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.filterIntegrated;
      TextView filterIntegrated = rootView.findViewById(id);
      if (filterIntegrated == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.filterInternship;
      TextView filterInternship = rootView.findViewById(id);
      if (filterInternship == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.filterJobs;
      TextView filterJobs = rootView.findViewById(id);
      if (filterJobs == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.filterStudy;
      TextView filterStudy = rootView.findViewById(id);
      if (filterStudy == null) {
        break missingId;
      }

      // Unlike the other bindings, no cast of the root happens, so any View that contains the
      // seven IDs is accepted.
      return new AfterGraduationFilterLayoutBinding(rootView, filterAll, filterApprenticeship,
          filterConsulting, filterIntegrated, filterInternship, filterJobs, filterStudy);
    }
    // The resource name gives the full package:type/entry form of the first missing filter's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
