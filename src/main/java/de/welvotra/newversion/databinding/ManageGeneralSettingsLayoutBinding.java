/*
 * Holds five CommonBulletListItem entries inside a ScrollView root and exposes each as a final
 * field. inflate builds the hierarchy from its layout and passes it to bind, which wraps either
 * that view or one inflated elsewhere. bind requires all five entries, checking them in a fixed
 * order and throwing with the name of the first one not found.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;
import de.welvotra.newversion.utils.widgets.CommonBulletListItem;

/**
 * A view binding for the {@code manage_general_settings_layout.xml} layout file.
 */
public final class ManageGeneralSettingsLayoutBinding implements ViewBinding {
  private final ScrollView rootView;

  public final CommonBulletListItem abimotto;

  public final CommonBulletListItem manageGrade;

  public final CommonBulletListItem manageTeachers;

  public final CommonBulletListItem modulesEnabled;

  public final CommonBulletListItem welcome;

  private ManageGeneralSettingsLayoutBinding(ScrollView rootView, CommonBulletListItem abimotto,
      CommonBulletListItem manageGrade, CommonBulletListItem manageTeachers,
      CommonBulletListItem modulesEnabled, CommonBulletListItem welcome) {
    this.rootView = rootView;
    this.abimotto = abimotto;
    this.manageGrade = manageGrade;
    this.manageTeachers = manageTeachers;
    this.modulesEnabled = modulesEnabled;
    this.welcome = welcome;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml node.
   */
  @NonNull
  public static ManageGeneralSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and its XML layout_ attributes are
    // ignored.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml node. Optionally immediately
   * attach the inflated hierarchy to the given {@code parent}.
   */
  @NonNull
  public static ManageGeneralSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the ScrollView itself, which bind
    // expects; attachment, if requested, is done right after.
    View view = inflater.inflate(R.layout.manage_general_settings_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent leads to NullPointerException on this call.
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind an existing view hierarchy to the given {@link ManageGeneralSettingsLayoutBinding}.
   */
  @NonNull
  public static ManageGeneralSettingsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so a break out of this block carries the failing id;
    // for example, with modulesEnabled missing, three lookups pass, the fourth breaks out and the
    // message names modulesEnabled.
    missingId: {
      id = de.abihome.abihome.R.id.abimotto;
      CommonBulletListItem abimotto = rootView.findViewById(id);
      if (abimotto == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.manageGrade;
      CommonBulletListItem manageGrade = rootView.findViewById(id);
      if (manageGrade == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.manageTeachers;
      CommonBulletListItem manageTeachers = rootView.findViewById(id);
      if (manageTeachers == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.modulesEnabled;
      CommonBulletListItem modulesEnabled = rootView.findViewById(id);
      if (modulesEnabled == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.welcome;
      CommonBulletListItem welcome = rootView.findViewById(id);
      if (welcome == null) {
        break missingId;
      }

      // Only reached when all five items exist; the root must be a ScrollView or the cast throws
      // ClassCastException.
      return new ManageGeneralSettingsLayoutBinding((ScrollView) rootView, abimotto, manageGrade,
          manageTeachers, modulesEnabled, welcome);
    }
    // Turns the int id into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
