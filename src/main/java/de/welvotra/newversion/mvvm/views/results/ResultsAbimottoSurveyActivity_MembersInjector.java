/*
 * Supplies a ResultsAbimottoSurveyActivity with its API client and preferences store. Both
 * providers are captured at construction and read only inside injectMembers, which calls each get
 * once and hands the value to a static setter. The setters assign the activity's fields directly
 * and can be called on their own.
 */
package de.welvotra.newversion.mvvm.views.results;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class ResultsAbimottoSurveyActivity_MembersInjector implements MembersInjector<ResultsAbimottoSurveyActivity> {
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  public ResultsAbimottoSurveyActivity_MembersInjector(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
  }

  public static MembersInjector<ResultsAbimottoSurveyActivity> create(
      Provider<ABIHomeAPI> mApiProvider, Provider<PreferencesResources> mPreferencesResourcesProvider) {
    return new ResultsAbimottoSurveyActivity_MembersInjector(mApiProvider, mPreferencesResourcesProvider);
  }

  @Override
  public void injectMembers(ResultsAbimottoSurveyActivity instance) {
    // The API field is written before the preferences field, so a get that throws on the second
    // provider leaves only mApi set.
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
  }

  public static void injectMApi(ResultsAbimottoSurveyActivity instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(ResultsAbimottoSurveyActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }
}
