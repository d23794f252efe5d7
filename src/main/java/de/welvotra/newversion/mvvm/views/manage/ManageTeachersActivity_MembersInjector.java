/*
 * Sets the API client, preference resources and permission provider on a ManageTeachersActivity,
 * in that order, each time injectMembers runs. It matches the bloopers injector field for field,
 * including the singular mPermissionProvider name. The static setters let a caller assign one
 * field without building the injector.
 */
package de.welvotra.newversion.mvvm.views.manage;

import dagger.MembersInjector;

import de.welvotra.newversion.PermissionsProvider;
import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class ManageTeachersActivity_MembersInjector implements MembersInjector<ManageTeachersActivity> {
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  private final Provider<PermissionsProvider> mPermissionProvider;

  public ManageTeachersActivity_MembersInjector(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<PermissionsProvider> mPermissionProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mPermissionProvider = mPermissionProvider;
  }

  public static MembersInjector<ManageTeachersActivity> create(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<PermissionsProvider> mPermissionProvider) {
    return new ManageTeachersActivity_MembersInjector(mApiProvider, mPreferencesResourcesProvider, mPermissionProvider);
  }

  @Override
  public void injectMembers(ManageTeachersActivity instance) {
    // With a null instance the API Provider is still queried, because arguments are evaluated
    // first. The setter then throws a NullPointerException, so the other two Providers are never
    // asked.
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
    injectMPermissionProvider(instance, mPermissionProvider.get());
  }

  public static void injectMApi(ManageTeachersActivity instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(ManageTeachersActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }

  /**
   * Assigns the value as given, null included, since nothing here checks it.
   */
  public static void injectMPermissionProvider(ManageTeachersActivity instance,
      PermissionsProvider mPermissionProvider) {
    instance.mPermissionProvider = mPermissionProvider;
  }
}
