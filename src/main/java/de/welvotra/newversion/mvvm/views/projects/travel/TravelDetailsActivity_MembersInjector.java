/*
 * Fills the API client, Picasso loader and Gson fields of a TravelDetailsActivity from three
 * providers that the constructor captures. injectMembers takes one value from each provider in a
 * fixed order, API then Picasso then Gson, and writes it into the activity through the matching
 * static setter. Each setter assigns the field directly, so those fields must stay visible within
 * this package. The setters can also be called alone with ready values.
 */
package de.welvotra.newversion.mvvm.views.projects.travel;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.welvotra.newversion.network.NodeAPI;

import javax.inject.Provider;

public final class TravelDetailsActivity_MembersInjector implements MembersInjector<TravelDetailsActivity> {
  private final Provider<NodeAPI> mApiProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<Gson> mGsonProvider;

  public TravelDetailsActivity_MembersInjector(Provider<NodeAPI> mApiProvider,
      Provider<Picasso> mPicassoProvider, Provider<Gson> mGsonProvider) {
    this.mApiProvider = mApiProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<TravelDetailsActivity> create(Provider<NodeAPI> mApiProvider,
      Provider<Picasso> mPicassoProvider, Provider<Gson> mGsonProvider) {
    return new TravelDetailsActivity_MembersInjector(mApiProvider, mPicassoProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(TravelDetailsActivity instance) {
    // With a null instance, this provider's get still runs before the setter throws
    // NullPointerException; a null value from a provider is stored as it is.
    injectMApi(instance, mApiProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectMApi(TravelDetailsActivity instance, NodeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPicasso(TravelDetailsActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMGson(TravelDetailsActivity instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
