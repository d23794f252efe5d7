/*
 * Gives a ManageAddSurveyQuestionActivity its API client and preferences helper. Each injector
 * keeps two final providers. injectMembers calls each one and writes the result to the activity
 * field of the same name. The static methods write one field from a value handed in, which suits
 * callers that build the values themselves.
 */
package de.welvotra.newversion.mvvm.views.manage.votings;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class ManageAddSurveyQuestionActivity_MembersInjector implements MembersInjector<ManageAddSurveyQuestionActivity> {
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  public ManageAddSurveyQuestionActivity_MembersInjector(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
  }

  public static MembersInjector<ManageAddSurveyQuestionActivity> create(
      Provider<ABIHomeAPI> mApiProvider, Provider<PreferencesResources> mPreferencesResourcesProvider) {
    return new ManageAddSurveyQuestionActivity_MembersInjector(mApiProvider, mPreferencesResourcesProvider);
  }

  @Override
  public void injectMembers(ManageAddSurveyQuestionActivity instance) {
    instance.mApi = mApiProvider.get();
    instance.mPreferencesResources = mPreferencesResourcesProvider.get();
  }

  public static void injectMApi(ManageAddSurveyQuestionActivity instance,
      ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(ManageAddSurveyQuestionActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }
}
