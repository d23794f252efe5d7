/*
 * Gives a ManageBloopersActivity its API client, preference resources and permission provider
 * through Dagger's MembersInjector contract. The constructor or create stores three Providers.
 * Each injectMembers call asks every Provider for a value, in the order API, preferences,
 * permissions, and writes it straight into the matching field of the given instance.
 */
package de.welvotra.newversion.mvvm.views.manage;

import dagger.MembersInjector;

import de.welvotra.newversion.PermissionsProvider;
import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class ManageBloopersActivity_MembersInjector implements MembersInjector<ManageBloopersActivity> {
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  private final Provider<PermissionsProvider> mPermissionProvider;

  public ManageBloopersActivity_MembersInjector(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<PermissionsProvider> mPermissionProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mPermissionProvider = mPermissionProvider;
  }

  public static MembersInjector<ManageBloopersActivity> create(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<PermissionsProvider> mPermissionProvider) {
    // Does the same as the constructor but returns the injector typed as the MembersInjector
    // interface.
    return new ManageBloopersActivity_MembersInjector(mApiProvider, mPreferencesResourcesProvider, mPermissionProvider);
  }

  @Override
  public void injectMembers(ManageBloopersActivity instance) {
    // Provider.get runs again on every injection, so whether two activities share one value
    // depends on how the binding behind the Provider is set up.
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
    injectMPermissionProvider(instance, mPermissionProvider.get());
  }

  public static void injectMApi(ManageBloopersActivity instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(ManageBloopersActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }

  public static void injectMPermissionProvider(ManageBloopersActivity instance,
      PermissionsProvider mPermissionProvider) {
    instance.mPermissionProvider = mPermissionProvider;
  }
}
