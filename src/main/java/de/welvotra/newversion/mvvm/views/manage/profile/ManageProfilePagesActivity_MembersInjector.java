/*
 * Fills the API client, preferences object and permissions object of a ManageProfilePagesActivity
 * from three Dagger providers. The constructor and create only store the providers. Each
 * injectMembers call takes one value from each, in the order API, preferences, permissions, and
 * passes it to a static setter that assigns the activity's field directly.
 */
package de.welvotra.newversion.mvvm.views.manage.profile;

import dagger.MembersInjector;

import de.welvotra.newversion.PermissionsProvider;
import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class ManageProfilePagesActivity_MembersInjector implements MembersInjector<ManageProfilePagesActivity> {
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  /**
   * Named without the trailing s used by the type; the setter below and the activity's field share
   * this spelling, so renaming one means renaming all three.
   */
  private final Provider<PermissionsProvider> mPermissionProvider;

  public ManageProfilePagesActivity_MembersInjector(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<PermissionsProvider> mPermissionProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mPermissionProvider = mPermissionProvider;
  }

  public static MembersInjector<ManageProfilePagesActivity> create(
      Provider<ABIHomeAPI> mApiProvider, Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<PermissionsProvider> mPermissionProvider) {
    return new ManageProfilePagesActivity_MembersInjector(mApiProvider, mPreferencesResourcesProvider, mPermissionProvider);
  }

  /**
   * If a provider throws from get(), the fields before it are already set and the ones after it
   * stay untouched.
   */
  @Override
  public void injectMembers(ManageProfilePagesActivity instance) {
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
    injectMPermissionProvider(instance, mPermissionProvider.get());
  }

  public static void injectMApi(ManageProfilePagesActivity instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(ManageProfilePagesActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }

  /**
   * Assigns without checks; null is stored as given.
   */
  public static void injectMPermissionProvider(ManageProfilePagesActivity instance,
      PermissionsProvider mPermissionProvider) {
    instance.mPermissionProvider = mPermissionProvider;
  }
}
