/*
 * Copies an API client and a preferences object into an InviteClassmatesActivity from two
 * providers held since construction. Each injectMembers call asks both providers for a value with
 * get and assigns it directly to the activity's fields.
 */
package de.welvotra.newversion.mvvm.views;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class InviteClassmatesActivity_MembersInjector implements MembersInjector<InviteClassmatesActivity> {
  /**
   * Asked once per injectMembers call, so whether activities end up sharing one client depends on
   * how this provider is bound.
   */
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  public InviteClassmatesActivity_MembersInjector(Provider<ABIHomeAPI> mApiProvider, Provider<PreferencesResources> mPreferencesResourcesProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
  }

  public static MembersInjector<InviteClassmatesActivity> create(Provider<ABIHomeAPI> mApiProvider, Provider<PreferencesResources> mPreferencesResourcesProvider) {
    return new InviteClassmatesActivity_MembersInjector(mApiProvider, mPreferencesResourcesProvider);
  }

  @Override
  public void injectMembers(InviteClassmatesActivity instance) {
    // Sets mApi first and mPreferencesResources second. Neither assignment reads the other, so
    // their order only matters if a provider's get has side effects.
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
  }

  /**
   * Static, so a single field can be set without an injector instance. The direct assignment needs
   * mApi to be non-private in this package, and a null instance throws NullPointerException here.
   */
  public static void injectMApi(InviteClassmatesActivity instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(InviteClassmatesActivity instance, PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }
}
