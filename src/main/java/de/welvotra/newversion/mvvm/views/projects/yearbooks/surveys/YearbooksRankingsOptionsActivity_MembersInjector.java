/*
 * Supplies a YearbooksRankingsOptionsActivity with its API client, preferences wrapper, Gson and
 * Picasso fields. The constructor and create only keep the four providers. injectMembers then
 * takes one value from each provider in turn and passes it to a static inject method that stores
 * it straight into the activity. Because those methods are static and public, any one field can be
 * set without the others.
 */
package de.welvotra.newversion.mvvm.views.projects.yearbooks.surveys;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class YearbooksRankingsOptionsActivity_MembersInjector
    implements MembersInjector<YearbooksRankingsOptionsActivity> {
  /**
   * Nothing is fetched from these providers when the injector is built; a missing or null provider
   * shows up only when injectMembers is called.
   */
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Picasso> mPicassoProvider;

  public YearbooksRankingsOptionsActivity_MembersInjector(
      Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<Gson> mGsonProvider,
      Provider<Picasso> mPicassoProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mGsonProvider = mGsonProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<YearbooksRankingsOptionsActivity> create(
      Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<Gson> mGsonProvider,
      Provider<Picasso> mPicassoProvider) {
    // create is only a shorthand for the constructor and adds no checks.
    return new YearbooksRankingsOptionsActivity_MembersInjector(
        mApiProvider,
        mPreferencesResourcesProvider,
        mGsonProvider,
        mPicassoProvider);
  }

  @Override
  public void injectMembers(YearbooksRankingsOptionsActivity instance) {
    // Order matters only on failure: if a provider throws partway, the fields already written stay
    // set.
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMApi(YearbooksRankingsOptionsActivity instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(YearbooksRankingsOptionsActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }

  public static void injectMGson(YearbooksRankingsOptionsActivity instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMPicasso(YearbooksRankingsOptionsActivity instance, Picasso mPicasso) {
    // Assigns the field with no null check, so a null Picasso is stored as is.
    instance.mPicasso = mPicasso;
  }
}
