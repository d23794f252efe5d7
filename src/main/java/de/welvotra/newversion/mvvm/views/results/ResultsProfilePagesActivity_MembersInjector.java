/*
 * Supplies a ResultsProfilePagesActivity with its preferences store, API client, Picasso image
 * loader and Gson instance. The constructor or create captures the four providers once, and they
 * are read only in injectMembers. Each run calls every get once and writes the value to the
 * activity's field through a static setter; those setters assign directly and do no checking.
 */
package de.welvotra.newversion.mvvm.views.results;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class ResultsProfilePagesActivity_MembersInjector implements MembersInjector<ResultsProfilePagesActivity> {
  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<Gson> mGsonProvider;

  public ResultsProfilePagesActivity_MembersInjector(
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<ABIHomeAPI> mApiProvider, Provider<Picasso> mPicassoProvider,
      Provider<Gson> mGsonProvider) {
    // The parameter order is preferences, API, Picasso, Gson, and create forwards them in the same
    // order. Because each Provider has its own type argument, a mix-up fails to compile.
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mApiProvider = mApiProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<ResultsProfilePagesActivity> create(
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<ABIHomeAPI> mApiProvider, Provider<Picasso> mPicassoProvider,
      Provider<Gson> mGsonProvider) {
    return new ResultsProfilePagesActivity_MembersInjector(mPreferencesResourcesProvider, mApiProvider, mPicassoProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(ResultsProfilePagesActivity instance) {
    // The order matches the constructor. If the API provider throws, only mPreferencesResources
    // has been written.
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
    injectMApi(instance, mApiProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectMPreferencesResources(ResultsProfilePagesActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }

  public static void injectMApi(ResultsProfilePagesActivity instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPicasso(ResultsProfilePagesActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  /**
   * The instance is stored as returned by the provider, with no null check.
   */
  public static void injectMGson(ResultsProfilePagesActivity instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
