/*
 * Gives a ResultsSurveysActivity its API client and preferences store. The providers are stored
 * without being called. injectMembers resolves each one once per call and passes the values to
 * static setters that write the activity's fields directly.
 */
package de.welvotra.newversion.mvvm.views.results;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class ResultsSurveysActivity_MembersInjector implements MembersInjector<ResultsSurveysActivity> {
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  public ResultsSurveysActivity_MembersInjector(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider) {
    // No get is called here, so a null or failing provider shows up only in injectMembers.
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
  }

  public static MembersInjector<ResultsSurveysActivity> create(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider) {
    return new ResultsSurveysActivity_MembersInjector(mApiProvider, mPreferencesResourcesProvider);
  }

  @Override
  public void injectMembers(ResultsSurveysActivity instance) {
    // Running this again re-reads both providers and overwrites both fields, mApi first. If the
    // preferences provider then throws, the new mApi stays and mPreferencesResources keeps its old
    // value.
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
  }

  public static void injectMApi(ResultsSurveysActivity instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(ResultsSurveysActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }
}
