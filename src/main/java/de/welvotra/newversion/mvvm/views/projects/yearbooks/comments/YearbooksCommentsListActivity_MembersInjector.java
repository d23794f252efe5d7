/*
 * Supplies a YearbooksCommentsListActivity with an ABIHomeAPI, a PreferencesResources, a Gson and
 * a Picasso. The four providers are stored at construction, and each injectMembers call pulls one
 * value from each provider and writes it into the activity through a static setter. Unlike the
 * three-dependency injectors in this package, it places the Gson provider before the Picasso
 * provider in the constructor, in create and in the injection order.
 */
package de.welvotra.newversion.mvvm.views.projects.yearbooks.comments;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class YearbooksCommentsListActivity_MembersInjector
    implements MembersInjector<YearbooksCommentsListActivity> {
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Picasso> mPicassoProvider;

  /**
   * Parameters are positional and must come as API, preferences, Gson, Picasso; because the
   * Provider types differ, a call in the wrong order fails to compile.
   */
  public YearbooksCommentsListActivity_MembersInjector(
      Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<Gson> mGsonProvider,
      Provider<Picasso> mPicassoProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mGsonProvider = mGsonProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<YearbooksCommentsListActivity> create(
      Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<Gson> mGsonProvider,
      Provider<Picasso> mPicassoProvider) {
    return new YearbooksCommentsListActivity_MembersInjector(
        mApiProvider, mPreferencesResourcesProvider, mGsonProvider, mPicassoProvider);
  }

  /**
   * Gson is resolved before Picasso here, so a Gson provider that throws leaves mPicasso unset.
   */
  @Override
  public void injectMembers(YearbooksCommentsListActivity instance) {
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMApi(
      YearbooksCommentsListActivity instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(
      YearbooksCommentsListActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }

  /**
   * Stores the Gson instance as given, null included.
   */
  public static void injectMGson(YearbooksCommentsListActivity instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMPicasso(
      YearbooksCommentsListActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
