/*
 * Gives an AbiPartyDetailsActivity its NodeAPI client, Picasso loader and Gson instance. The three
 * providers are stored once, and injectMembers queries them in that order and hands each result to
 * a static setter that assigns the field directly.
 */
package de.welvotra.newversion.mvvm.views.projects.calendar;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.welvotra.newversion.network.NodeAPI;

import javax.inject.Provider;

public final class AbiPartyDetailsActivity_MembersInjector implements MembersInjector<AbiPartyDetailsActivity> {
  private final Provider<NodeAPI> mApiProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<Gson> mGsonProvider;

  public AbiPartyDetailsActivity_MembersInjector(Provider<NodeAPI> mApiProvider,
      Provider<Picasso> mPicassoProvider, Provider<Gson> mGsonProvider) {
    this.mApiProvider = mApiProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<AbiPartyDetailsActivity> create(Provider<NodeAPI> mApiProvider,
      Provider<Picasso> mPicassoProvider, Provider<Gson> mGsonProvider) {
    return new AbiPartyDetailsActivity_MembersInjector(mApiProvider, mPicassoProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(AbiPartyDetailsActivity instance) {
    // Nothing here checks results: a null from any provider lands in the activity field, and an
    // exception from a later provider leaves the earlier fields already set.
    injectMApi(instance, mApiProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  /**
   * The activity's mApi field must be visible from this package, since it is written directly.
   */
  public static void injectMApi(AbiPartyDetailsActivity instance, NodeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPicasso(AbiPartyDetailsActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMGson(AbiPartyDetailsActivity instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
