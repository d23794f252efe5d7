/*
 * Assigns four dependencies of TravelFreeOfferFinishActivity: an ABIHomeAPI client, a
 * PreferencesResources helper, a Gson instance and a Picasso loader. The providers sit in final
 * fields, so one injector can serve many activity instances. Each injectMembers call asks every
 * provider again and passes each result to the matching static setter. The setters write the
 * activity's fields directly, so those fields must stay visible within this package.
 */
package de.welvotra.newversion.mvvm.views.projects.travel;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class TravelFreeOfferFinishActivity_MembersInjector implements MembersInjector<TravelFreeOfferFinishActivity> {
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Picasso> mPicassoProvider;

  /**
   * Providers are stored without null checks; a null provider only fails, with
   * NullPointerException, when injectMembers calls its get.
   */
  public TravelFreeOfferFinishActivity_MembersInjector(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider, Provider<Gson> mGsonProvider,
      Provider<Picasso> mPicassoProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mGsonProvider = mGsonProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<TravelFreeOfferFinishActivity> create(
      Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider, Provider<Gson> mGsonProvider,
      Provider<Picasso> mPicassoProvider) {
    return new TravelFreeOfferFinishActivity_MembersInjector(mApiProvider, mPreferencesResourcesProvider, mGsonProvider, mPicassoProvider);
  }

  @Override
  public void injectMembers(TravelFreeOfferFinishActivity instance) {
    // The order is API, preferences, Gson, Picasso; if one provider throws, the fields after it
    // keep their earlier values.
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMApi(TravelFreeOfferFinishActivity instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(TravelFreeOfferFinishActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }

  public static void injectMGson(TravelFreeOfferFinishActivity instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMPicasso(TravelFreeOfferFinishActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
