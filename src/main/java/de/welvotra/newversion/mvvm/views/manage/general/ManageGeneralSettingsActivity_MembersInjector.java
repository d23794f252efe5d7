/*
 * Sets the preferences and permissions fields of a ManageGeneralSettingsActivity from two Dagger
 * providers. create and the constructor only store the providers, and nothing is fetched until
 * injectMembers runs. That call takes one value from each provider and passes it to a static
 * setter that assigns the activity's field directly.
 */
package de.welvotra.newversion.mvvm.views.manage.general;

import dagger.MembersInjector;

import de.welvotra.newversion.PermissionsProvider;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class ManageGeneralSettingsActivity_MembersInjector implements MembersInjector<ManageGeneralSettingsActivity> {
  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  private final Provider<PermissionsProvider> mPermissionsProvider;

  public ManageGeneralSettingsActivity_MembersInjector(
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<PermissionsProvider> mPermissionsProvider) {
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mPermissionsProvider = mPermissionsProvider;
  }

  public static MembersInjector<ManageGeneralSettingsActivity> create(
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<PermissionsProvider> mPermissionsProvider) {
    return new ManageGeneralSettingsActivity_MembersInjector(mPreferencesResourcesProvider, mPermissionsProvider);
  }

  /**
   * Preferences are fetched and assigned before permissions. A null instance fails with a
   * NullPointerException on the first assignment, after the preferences provider has already been
   * queried.
   */
  @Override
  public void injectMembers(ManageGeneralSettingsActivity instance) {
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
    injectMPermissionsProvider(instance, mPermissionsProvider.get());
  }

  public static void injectMPreferencesResources(ManageGeneralSettingsActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }

  /**
   * Can be called on its own to replace just this field; the value is not checked, so null is
   * stored as is.
   */
  public static void injectMPermissionsProvider(ManageGeneralSettingsActivity instance,
      PermissionsProvider mPermissionsProvider) {
    instance.mPermissionsProvider = mPermissionsProvider;
  }
}
