/*
 * Fills a ResultsMainFragment with the API client, preferences store and permissions helper. The
 * three providers are stored at construction and resolved only when injectMembers runs, one get
 * per provider per call, in the order API, preferences, permissions. Each value goes through a
 * static setter that writes the fragment's field with no null check.
 */
package de.welvotra.newversion.mvvm.views.results;

import dagger.MembersInjector;

import de.welvotra.newversion.PermissionsProvider;
import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class ResultsMainFragment_MembersInjector implements MembersInjector<ResultsMainFragment> {
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  private final Provider<PermissionsProvider> mPermissionsProvider;

  public ResultsMainFragment_MembersInjector(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<PermissionsProvider> mPermissionsProvider) {
    // The providers are kept as given. A null one is only noticed when injectMembers calls get on
    // it.
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mPermissionsProvider = mPermissionsProvider;
  }

  public static MembersInjector<ResultsMainFragment> create(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<PermissionsProvider> mPermissionsProvider) {
    return new ResultsMainFragment_MembersInjector(mApiProvider, mPreferencesResourcesProvider, mPermissionsProvider);
  }

  @Override
  public void injectMembers(ResultsMainFragment instance) {
    // If the preferences provider throws, mApi is already set and mPermissionsProvider is not,
    // leaving the fragment partly injected.
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
    injectMPermissionsProvider(instance, mPermissionsProvider.get());
  }

  public static void injectMApi(ResultsMainFragment instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(ResultsMainFragment instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }

  /**
   * Usable on its own to place a different permissions helper in the fragment without running the
   * other providers.
   */
  public static void injectMPermissionsProvider(ResultsMainFragment instance,
      PermissionsProvider mPermissionsProvider) {
    instance.mPermissionsProvider = mPermissionsProvider;
  }
}
