/*
 * Gives a ManageMessageForAllActivity its API client and preferences object from two Dagger
 * providers. The providers are kept in final fields. Each injectMembers call reads one value from
 * each and routes it through a static setter that writes the activity's field.
 */
package de.welvotra.newversion.mvvm.views.manage.general;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class ManageMessageForAllActivity_MembersInjector implements MembersInjector<ManageMessageForAllActivity> {
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  public ManageMessageForAllActivity_MembersInjector(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
  }

  public static MembersInjector<ManageMessageForAllActivity> create(
      Provider<ABIHomeAPI> mApiProvider, Provider<PreferencesResources> mPreferencesResourcesProvider) {
    return new ManageMessageForAllActivity_MembersInjector(mApiProvider, mPreferencesResourcesProvider);
  }

  /**
   * Runs on an activity that already exists; the values fetched here replace any earlier field
   * contents, API first, then preferences.
   */
  @Override
  public void injectMembers(ManageMessageForAllActivity instance) {
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
  }

  /**
   * A caller that already holds a value can skip the provider and call this directly.
   */
  public static void injectMApi(ManageMessageForAllActivity instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(ManageMessageForAllActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }
}
