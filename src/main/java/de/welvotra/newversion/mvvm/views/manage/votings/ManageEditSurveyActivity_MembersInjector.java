/*
 * Injects the API client and preferences helper into a ManageEditSurveyActivity. It holds one
 * provider per field, fixed at construction. injectMembers fetches both values and stores them in
 * the activity, API first and then preferences, while the static inject methods set a single field
 * directly from a value.
 */
package de.welvotra.newversion.mvvm.views.manage.votings;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class ManageEditSurveyActivity_MembersInjector implements MembersInjector<ManageEditSurveyActivity> {
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  public ManageEditSurveyActivity_MembersInjector(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
  }

  /**
   * Same as calling the constructor. A null provider is not rejected and causes a
   * NullPointerException only during injection.
   */
  public static MembersInjector<ManageEditSurveyActivity> create(
      Provider<ABIHomeAPI> mApiProvider, Provider<PreferencesResources> mPreferencesResourcesProvider) {
    return new ManageEditSurveyActivity_MembersInjector(mApiProvider, mPreferencesResourcesProvider);
  }

  @Override
  public void injectMembers(ManageEditSurveyActivity instance) {
    instance.mApi = mApiProvider.get();
    instance.mPreferencesResources = mPreferencesResourcesProvider.get();
  }

  /**
   * Overwrites any value an earlier injection placed there.
   */
  public static void injectMApi(ManageEditSurveyActivity instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(ManageEditSurveyActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }
}
