/*
 * Supplies TravelFreeOfferStep2Activity with its ABIHomeAPI client, PreferencesResources helper,
 * Gson instance and Picasso loader. The constructor only stores the four providers. The values are
 * obtained later, when injectMembers calls get on each provider in turn and passes the result to
 * the static setter for that field. The setters assign the fields directly, so those fields must
 * stay visible within this package. They can also be called alone to place one value.
 */
package de.welvotra.newversion.mvvm.views.projects.travel;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class TravelFreeOfferStep2Activity_MembersInjector implements MembersInjector<TravelFreeOfferStep2Activity> {
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Picasso> mPicassoProvider;

  /**
   * No provider is called here; get runs only when injectMembers is invoked, once per provider per
   * call.
   */
  public TravelFreeOfferStep2Activity_MembersInjector(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider, Provider<Gson> mGsonProvider,
      Provider<Picasso> mPicassoProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mGsonProvider = mGsonProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<TravelFreeOfferStep2Activity> create(
      Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider, Provider<Gson> mGsonProvider,
      Provider<Picasso> mPicassoProvider) {
    return new TravelFreeOfferStep2Activity_MembersInjector(mApiProvider, mPreferencesResourcesProvider, mGsonProvider, mPicassoProvider);
  }

  @Override
  public void injectMembers(TravelFreeOfferStep2Activity instance) {
    // Values are fetched in the order API, preferences, Gson, Picasso; a failing get stops the
    // sequence, and the fields after it are left unchanged.
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  /**
   * Overwrites any existing value without checks; a null value is stored as it is, and a null
   * instance throws NullPointerException.
   */
  public static void injectMApi(TravelFreeOfferStep2Activity instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(TravelFreeOfferStep2Activity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }

  public static void injectMGson(TravelFreeOfferStep2Activity instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMPicasso(TravelFreeOfferStep2Activity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
