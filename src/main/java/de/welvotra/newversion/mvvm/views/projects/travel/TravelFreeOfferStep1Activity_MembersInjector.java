/*
 * Sets four fields of TravelFreeOfferStep1Activity, namely the ABIHomeAPI client,
 * PreferencesResources, Gson and Picasso, from providers captured once by the constructor or by
 * create. injectMembers reads one value from each provider on every call and hands it to a static
 * setter that assigns the activity's field. Because that assignment is direct, the fields cannot
 * be private. The setters are public and static, so one dependency can be placed without building
 * the injector.
 */
package de.welvotra.newversion.mvvm.views.projects.travel;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class TravelFreeOfferStep1Activity_MembersInjector implements MembersInjector<TravelFreeOfferStep1Activity> {
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Picasso> mPicassoProvider;

  public TravelFreeOfferStep1Activity_MembersInjector(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider, Provider<Gson> mGsonProvider,
      Provider<Picasso> mPicassoProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mGsonProvider = mGsonProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  /**
   * Builds the same injector as the constructor, but returns it as the MembersInjector interface
   * type.
   */
  public static MembersInjector<TravelFreeOfferStep1Activity> create(
      Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider, Provider<Gson> mGsonProvider,
      Provider<Picasso> mPicassoProvider) {
    return new TravelFreeOfferStep1Activity_MembersInjector(mApiProvider, mPreferencesResourcesProvider, mGsonProvider, mPicassoProvider);
  }

  @Override
  public void injectMembers(TravelFreeOfferStep1Activity instance) {
    // Nothing is cached between calls: each call takes a fresh result from every provider, in the
    // order API, preferences, Gson, Picasso.
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
    injectMGson(instance, mGsonProvider.get());
    // Picasso is set last, so an exception from any earlier get leaves this field at its previous
    // value.
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMApi(TravelFreeOfferStep1Activity instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(TravelFreeOfferStep1Activity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }

  public static void injectMGson(TravelFreeOfferStep1Activity instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMPicasso(TravelFreeOfferStep1Activity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
