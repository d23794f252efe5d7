/*
 * Fills four fields of TravelFreeOfferStep3Activity from stored providers. Unlike the step 1 and
 * step 2 activities, its API field takes a NodeAPI rather than an ABIHomeAPI; the other three are
 * a PreferencesResources helper, a Gson instance and a Picasso loader. injectMembers asks each
 * provider once per call and writes each result into the activity through a static setter. The
 * setters can also assign a single value without building the injector.
 */
package de.welvotra.newversion.mvvm.views.projects.travel;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.welvotra.newversion.network.NodeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class TravelFreeOfferStep3Activity_MembersInjector implements MembersInjector<TravelFreeOfferStep3Activity> {
  private final Provider<NodeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Picasso> mPicassoProvider;

  /**
   * The providers are kept for the injector's lifetime, so every later injectMembers call reuses
   * them.
   */
  public TravelFreeOfferStep3Activity_MembersInjector(Provider<NodeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider, Provider<Gson> mGsonProvider,
      Provider<Picasso> mPicassoProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mGsonProvider = mGsonProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<TravelFreeOfferStep3Activity> create(
      Provider<NodeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider, Provider<Gson> mGsonProvider,
      Provider<Picasso> mPicassoProvider) {
    return new TravelFreeOfferStep3Activity_MembersInjector(mApiProvider, mPreferencesResourcesProvider, mGsonProvider, mPicassoProvider);
  }

  @Override
  public void injectMembers(TravelFreeOfferStep3Activity instance) {
    // Fetched in the order API, preferences, Gson, Picasso; an exception from one get leaves the
    // fields after it as they were.
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  /**
   * This setter needs a NodeAPI; passing an ABIHomeAPI value does not compile, because the
   * parameter type differs from the step 1 and step 2 setters.
   */
  public static void injectMApi(TravelFreeOfferStep3Activity instance, NodeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(TravelFreeOfferStep3Activity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }

  public static void injectMGson(TravelFreeOfferStep3Activity instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMPicasso(TravelFreeOfferStep3Activity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
