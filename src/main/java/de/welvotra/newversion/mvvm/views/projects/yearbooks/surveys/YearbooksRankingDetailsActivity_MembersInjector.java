/*
 * Fills the four dependency fields of a YearbooksRankingDetailsActivity: the API client, the
 * preferences wrapper, a Gson instance and a Picasso instance. The providers are kept from
 * construction or create. Each injectMembers call asks every provider once for a value and passes
 * it to the matching static inject method, which writes the activity field directly. The static
 * methods can also be called on their own to set a single field without building an injector.
 */
package de.welvotra.newversion.mvvm.views.projects.yearbooks.surveys;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class YearbooksRankingDetailsActivity_MembersInjector
    implements MembersInjector<YearbooksRankingDetailsActivity> {
  /**
   * Providers are only stored here and are not asked for values until injectMembers runs, so a
   * null provider passed in fails only at that point.
   */
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Picasso> mPicassoProvider;

  public YearbooksRankingDetailsActivity_MembersInjector(
      Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<Gson> mGsonProvider,
      Provider<Picasso> mPicassoProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mGsonProvider = mGsonProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<YearbooksRankingDetailsActivity> create(
      Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<Gson> mGsonProvider,
      Provider<Picasso> mPicassoProvider) {
    return new YearbooksRankingDetailsActivity_MembersInjector(
        mApiProvider,
        mPreferencesResourcesProvider,
        mGsonProvider,
        mPicassoProvider);
  }

  @Override
  public void injectMembers(YearbooksRankingDetailsActivity instance) {
    // Fields are set in this fixed order, each with a fresh get call per injection; if a later
    // provider throws, the earlier fields stay assigned and the rest keep their old values.
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMApi(YearbooksRankingDetailsActivity instance, ABIHomeAPI mApi) {
    // Writing the field directly requires mApi to be visible from this package, so the activity
    // field cannot be private.
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(YearbooksRankingDetailsActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }

  public static void injectMGson(YearbooksRankingDetailsActivity instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMPicasso(YearbooksRankingDetailsActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
