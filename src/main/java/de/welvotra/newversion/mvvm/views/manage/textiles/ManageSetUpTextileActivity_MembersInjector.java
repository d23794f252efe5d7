/*
 * Injects an API client, a preferences helper, a Gson instance and a Picasso instance into a
 * ManageSetUpTextileActivity. Providers handed to the constructor or to create are kept in final
 * fields. injectMembers draws one value from each and writes it to the matching activity field in
 * a fixed order. Each static inject method sets exactly one of those fields from an argument, for
 * callers that supply the values themselves.
 */
package de.welvotra.newversion.mvvm.views.manage.textiles;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class ManageSetUpTextileActivity_MembersInjector implements MembersInjector<ManageSetUpTextileActivity> {
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Picasso> mPicassoProvider;

  public ManageSetUpTextileActivity_MembersInjector(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider, Provider<Gson> mGsonProvider,
      Provider<Picasso> mPicassoProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mGsonProvider = mGsonProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<ManageSetUpTextileActivity> create(
      Provider<ABIHomeAPI> mApiProvider, Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<Gson> mGsonProvider, Provider<Picasso> mPicassoProvider) {
    return new ManageSetUpTextileActivity_MembersInjector(mApiProvider, mPreferencesResourcesProvider, mGsonProvider, mPicassoProvider);
  }

  /**
   * Each get happens at injection time, not at construction, so the providers decide on each call
   * whether the activity receives a shared object or a new one.
   */
  @Override
  public void injectMembers(ManageSetUpTextileActivity instance) {
    instance.mApi = mApiProvider.get();
    instance.mPreferencesResources = mPreferencesResourcesProvider.get();
    instance.mGson = mGsonProvider.get();
    instance.mPicasso = mPicassoProvider.get();
  }

  /**
   * Assigns without any null check, so passing null leaves the field null.
   */
  public static void injectMApi(ManageSetUpTextileActivity instance,
      ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(ManageSetUpTextileActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }

  public static void injectMGson(ManageSetUpTextileActivity instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMPicasso(ManageSetUpTextileActivity instance,
      Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
