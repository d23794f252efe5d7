/*
 * Gives a ResultsBloopersActivity its preferences store and API client. The constructor or create
 * stores the providers. injectMembers pulls one value from each and assigns it through the static
 * setters, which write the activity's fields with no checks.
 */
package de.welvotra.newversion.mvvm.views.results;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class ResultsBloopersActivity_MembersInjector implements MembersInjector<ResultsBloopersActivity> {
  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  private final Provider<ABIHomeAPI> mApiProvider;

  public ResultsBloopersActivity_MembersInjector(
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<ABIHomeAPI> mApiProvider) {
    // The parameters come preferences first, API second. Because the two Provider types differ,
    // swapping them at a call site fails to compile rather than cross-wiring the fields.
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<ResultsBloopersActivity> create(
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<ABIHomeAPI> mApiProvider) {
    return new ResultsBloopersActivity_MembersInjector(mPreferencesResourcesProvider, mApiProvider);
  }

  @Override
  public void injectMembers(ResultsBloopersActivity instance) {
    // Preferences is assigned first here, so if the API provider throws, mPreferencesResources is
    // already set and mApi is not.
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMPreferencesResources(ResultsBloopersActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }

  public static void injectMApi(ResultsBloopersActivity instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }
}
