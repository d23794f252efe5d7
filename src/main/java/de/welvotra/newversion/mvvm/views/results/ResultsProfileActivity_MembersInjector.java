/*
 * Injects four collaborators into a ResultsProfileActivity: the API client, preferences store,
 * Picasso image loader and a Gson instance. The constructor or create keeps the four providers
 * without calling them. Each injectMembers call asks every provider for one value in declaration
 * order and assigns it through the matching static setter. The setters write the activity's field
 * directly and can also be used alone, for instance to put a test double in place.
 */
package de.welvotra.newversion.mvvm.views.results;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class ResultsProfileActivity_MembersInjector implements MembersInjector<ResultsProfileActivity> {
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<Gson> mGsonProvider;

  public ResultsProfileActivity_MembersInjector(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<Picasso> mPicassoProvider, Provider<Gson> mGsonProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<ResultsProfileActivity> create(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<Picasso> mPicassoProvider, Provider<Gson> mGsonProvider) {
    return new ResultsProfileActivity_MembersInjector(mApiProvider, mPreferencesResourcesProvider, mPicassoProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(ResultsProfileActivity instance) {
    // A failing get stops the sequence there. A throw from the Picasso provider leaves mApi and
    // mPreferencesResources set but mPicasso and mGson untouched.
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectMApi(ResultsProfileActivity instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(ResultsProfileActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }

  public static void injectMPicasso(ResultsProfileActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  /**
   * The value is assigned as returned, so a null from the provider lands in mGson unchanged.
   */
  public static void injectMGson(ResultsProfileActivity instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
