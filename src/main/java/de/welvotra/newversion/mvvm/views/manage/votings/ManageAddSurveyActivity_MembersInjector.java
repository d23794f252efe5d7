/*
 * Wires a ManageAddSurveyActivity with the API client and preferences helper it reads. The
 * providers given at construction are kept final. injectMembers pulls from both and writes into
 * the activity, API first, and the static inject methods each set one field from a value passed
 * in. Injection has to precede the activity's first use of these fields.
 */
package de.welvotra.newversion.mvvm.views.manage.votings;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class ManageAddSurveyActivity_MembersInjector implements MembersInjector<ManageAddSurveyActivity> {
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  public ManageAddSurveyActivity_MembersInjector(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
  }

  public static MembersInjector<ManageAddSurveyActivity> create(
      Provider<ABIHomeAPI> mApiProvider, Provider<PreferencesResources> mPreferencesResourcesProvider) {
    return new ManageAddSurveyActivity_MembersInjector(mApiProvider, mPreferencesResourcesProvider);
  }

  @Override
  public void injectMembers(ManageAddSurveyActivity instance) {
    instance.mApi = mApiProvider.get();
    instance.mPreferencesResources = mPreferencesResourcesProvider.get();
  }

  public static void injectMApi(ManageAddSurveyActivity instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(ManageAddSurveyActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }
}
