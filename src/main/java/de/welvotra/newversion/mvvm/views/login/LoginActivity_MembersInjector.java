/*
 * Fills the API, preferences and permissions fields of a LoginActivity for Dagger's
 * MembersInjector contract. The three providers are only stored at construction. Each call to
 * injectMembers asks every provider again and hands each value to its static setter, so injecting
 * a second activity queries the providers a second time.
 */
package de.welvotra.newversion.mvvm.views.login;

import dagger.MembersInjector;

import de.welvotra.newversion.PermissionsProvider;
import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  private final Provider<PermissionsProvider> mPermissionsProvider;

  public LoginActivity_MembersInjector(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<PermissionsProvider> mPermissionsProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mPermissionsProvider = mPermissionsProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<PermissionsProvider> mPermissionsProvider) {
    return new LoginActivity_MembersInjector(mApiProvider, mPreferencesResourcesProvider, mPermissionsProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Order is API, then preferences, then permissions. A provider that throws leaves the fields
    // before it assigned and the fields after it untouched.
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
    injectMPermissionsProvider(instance, mPermissionsProvider.get());
  }

  public static void injectMApi(LoginActivity instance, ABIHomeAPI mApi) {
    // A null instance throws NullPointerException on this assignment; when reached through
    // injectMembers, the provider's get has already run by then.
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(LoginActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }

  public static void injectMPermissionsProvider(LoginActivity instance,
      PermissionsProvider mPermissionsProvider) {
    // The constructor does no null check on the providers, so a null provider fails only here, at
    // injection time, when its get is called.
    instance.mPermissionsProvider = mPermissionsProvider;
  }
}
