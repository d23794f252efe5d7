/*
 * Injects two dependencies, an ABIHomeAPI and a PreferencesResources, into a
 * YearbooksNewAlbumActivity; unlike the other album screens in this package it has no Picasso
 * provider. injectMembers resolves both providers once per call and passes the results to static
 * setters that write the activity's fields directly.
 */
package de.welvotra.newversion.mvvm.views.projects.yearbooks.collages;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class YearbooksNewAlbumActivity_MembersInjector
    implements MembersInjector<YearbooksNewAlbumActivity> {
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  /**
   * Arguments are positional, but swapping them would not compile because the two Provider type
   * parameters differ.
   */
  public YearbooksNewAlbumActivity_MembersInjector(
      Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
  }

  public static MembersInjector<YearbooksNewAlbumActivity> create(
      Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider) {
    return new YearbooksNewAlbumActivity_MembersInjector(mApiProvider, mPreferencesResourcesProvider);
  }

  /**
   * API first, then preferences; if the API provider throws, the preferences field stays
   * untouched.
   */
  @Override
  public void injectMembers(YearbooksNewAlbumActivity instance) {
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
  }

  public static void injectMApi(
      YearbooksNewAlbumActivity instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(
      YearbooksNewAlbumActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }
}
