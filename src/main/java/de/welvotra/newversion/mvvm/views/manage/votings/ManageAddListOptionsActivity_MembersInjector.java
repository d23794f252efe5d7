/*
 * Injects the API client and the preferences helper into a ManageAddListOptionsActivity, using two
 * providers held from construction. injectMembers fetches one value from each provider per call
 * and assigns them in order. The two static methods each assign a single given value with no
 * provider involved.
 */
package de.welvotra.newversion.mvvm.views.manage.votings;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class ManageAddListOptionsActivity_MembersInjector implements MembersInjector<ManageAddListOptionsActivity> {
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  public ManageAddListOptionsActivity_MembersInjector(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
  }

  public static MembersInjector<ManageAddListOptionsActivity> create(
      Provider<ABIHomeAPI> mApiProvider, Provider<PreferencesResources> mPreferencesResourcesProvider) {
    return new ManageAddListOptionsActivity_MembersInjector(mApiProvider, mPreferencesResourcesProvider);
  }

  @Override
  public void injectMembers(ManageAddListOptionsActivity instance) {
    instance.mApi = mApiProvider.get();
    instance.mPreferencesResources = mPreferencesResourcesProvider.get();
  }

  public static void injectMApi(ManageAddListOptionsActivity instance,
      ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(ManageAddListOptionsActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }
}
