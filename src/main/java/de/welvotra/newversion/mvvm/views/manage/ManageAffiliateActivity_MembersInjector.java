/*
 * Fills the dependency fields of a ManageAffiliateActivity through Dagger's member injection. The
 * injector holds one Provider per field, and injectMembers takes a value from each and passes it
 * to a static setter that writes the field. The static setters can also be called on their own to
 * set a single field without building an injector.
 */
package de.welvotra.newversion.mvvm.views.manage;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class ManageAffiliateActivity_MembersInjector implements MembersInjector<ManageAffiliateActivity> {
  /**
   * Asked for a value on every injectMembers call, so the injector itself keeps no API instance
   * between injections.
   */
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  public ManageAffiliateActivity_MembersInjector(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
  }

  public static MembersInjector<ManageAffiliateActivity> create(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider) {
    return new ManageAffiliateActivity_MembersInjector(mApiProvider, mPreferencesResourcesProvider);
  }

  @Override
  public void injectMembers(ManageAffiliateActivity instance) {
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
  }

  public static void injectMApi(ManageAffiliateActivity instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(ManageAffiliateActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }
}
