/*
 * Fills three dependency fields of a ManageEnabledModulesActivity from Dagger providers: an API
 * client, a preferences object and a permissions object. The providers are captured once at
 * construction. Each injectMembers call asks every provider for a value and passes it to the
 * matching static setter, which writes straight into the activity's field, so those fields must
 * stay reachable from this package.
 */
package de.welvotra.newversion.mvvm.views.manage.general;

import dagger.MembersInjector;

import de.welvotra.newversion.PermissionsProvider;
import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class ManageEnabledModulesActivity_MembersInjector implements MembersInjector<ManageEnabledModulesActivity> {
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  private final Provider<PermissionsProvider> mPermissionsProvider;

  public ManageEnabledModulesActivity_MembersInjector(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<PermissionsProvider> mPermissionsProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mPermissionsProvider = mPermissionsProvider;
  }

  public static MembersInjector<ManageEnabledModulesActivity> create(
      Provider<ABIHomeAPI> mApiProvider, Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<PermissionsProvider> mPermissionsProvider) {
    return new ManageEnabledModulesActivity_MembersInjector(mApiProvider, mPreferencesResourcesProvider, mPermissionsProvider);
  }

  /**
   * Calls get() once per provider on each call, in the order API, preferences, permissions.
   * Injecting the same activity again overwrites each field with whatever the providers return at
   * that time.
   */
  @Override
  public void injectMembers(ManageEnabledModulesActivity instance) {
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
    injectMPermissionsProvider(instance, mPermissionsProvider.get());
  }

  /**
   * Static, so a single field can be set without a provider; the value is stored unchecked, null
   * included.
   */
  public static void injectMApi(ManageEnabledModulesActivity instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(ManageEnabledModulesActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }

  public static void injectMPermissionsProvider(ManageEnabledModulesActivity instance,
      PermissionsProvider mPermissionsProvider) {
    instance.mPermissionsProvider = mPermissionsProvider;
  }
}
