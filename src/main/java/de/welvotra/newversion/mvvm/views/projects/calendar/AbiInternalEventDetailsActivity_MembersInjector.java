/*
 * Fills the NodeAPI, Picasso and Gson fields of an AbiInternalEventDetailsActivity from three
 * providers kept since construction. injectMembers resolves the providers in that order and writes
 * each result through a static setter. The setters only assign, so they can also place a chosen
 * object, such as a stub client, without any provider.
 */
package de.welvotra.newversion.mvvm.views.projects.calendar;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.welvotra.newversion.network.NodeAPI;

import javax.inject.Provider;

public final class AbiInternalEventDetailsActivity_MembersInjector implements MembersInjector<AbiInternalEventDetailsActivity> {
  private final Provider<NodeAPI> mApiProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<Gson> mGsonProvider;

  public AbiInternalEventDetailsActivity_MembersInjector(Provider<NodeAPI> mApiProvider,
      Provider<Picasso> mPicassoProvider, Provider<Gson> mGsonProvider) {
    this.mApiProvider = mApiProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<AbiInternalEventDetailsActivity> create(Provider<NodeAPI> mApiProvider,
      Provider<Picasso> mPicassoProvider, Provider<Gson> mGsonProvider) {
    return new AbiInternalEventDetailsActivity_MembersInjector(mApiProvider, mPicassoProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(AbiInternalEventDetailsActivity instance) {
    // Values come from the providers at this call, not at construction, so calling injectMembers
    // twice replaces all three fields with newly requested values.
    injectMApi(instance, mApiProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectMApi(AbiInternalEventDetailsActivity instance, NodeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPicasso(AbiInternalEventDetailsActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMGson(AbiInternalEventDetailsActivity instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
