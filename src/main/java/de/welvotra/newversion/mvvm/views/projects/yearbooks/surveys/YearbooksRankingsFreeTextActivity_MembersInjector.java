/*
 * Sets the API client, preferences wrapper and Gson fields of a YearbooksRankingsFreeTextActivity.
 * injectMembers pulls one value from each stored provider and hands it to a static setter that
 * assigns the activity field directly. The static setters work without an injector instance, so a
 * single field can be replaced on its own.
 */
package de.welvotra.newversion.mvvm.views.projects.yearbooks.surveys;

import com.google.gson.Gson;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class YearbooksRankingsFreeTextActivity_MembersInjector
    implements MembersInjector<YearbooksRankingsFreeTextActivity> {
  /**
   * Each provider is resolved anew on every injectMembers call, not once at construction.
   */
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  private final Provider<Gson> mGsonProvider;

  public YearbooksRankingsFreeTextActivity_MembersInjector(
      Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<Gson> mGsonProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<YearbooksRankingsFreeTextActivity> create(
      Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<Gson> mGsonProvider) {
    return new YearbooksRankingsFreeTextActivity_MembersInjector(
        mApiProvider,
        mPreferencesResourcesProvider,
        mGsonProvider);
  }

  @Override
  public void injectMembers(YearbooksRankingsFreeTextActivity instance) {
    // A null instance throws NullPointerException inside injectMApi, after mApiProvider has
    // already been asked for a value.
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectMApi(YearbooksRankingsFreeTextActivity instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(YearbooksRankingsFreeTextActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }

  public static void injectMGson(YearbooksRankingsFreeTextActivity instance, Gson mGson) {
    // The direct write means mGson on the activity must not be private.
    instance.mGson = mGson;
  }
}
