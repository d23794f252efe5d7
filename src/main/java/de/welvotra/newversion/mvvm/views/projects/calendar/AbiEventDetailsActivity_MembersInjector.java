/*
 * Sets the NodeAPI client, Picasso image loader and Gson instance on an AbiEventDetailsActivity.
 * The constructor or create keeps the three providers. injectMembers asks each for a value in that
 * order and passes it to a static setter that assigns the activity field directly.
 */
package de.welvotra.newversion.mvvm.views.projects.calendar;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.welvotra.newversion.network.NodeAPI;

import javax.inject.Provider;

public final class AbiEventDetailsActivity_MembersInjector implements MembersInjector<AbiEventDetailsActivity> {
  private final Provider<NodeAPI> mApiProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<Gson> mGsonProvider;

  public AbiEventDetailsActivity_MembersInjector(Provider<NodeAPI> mApiProvider,
      Provider<Picasso> mPicassoProvider, Provider<Gson> mGsonProvider) {
    this.mApiProvider = mApiProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<AbiEventDetailsActivity> create(Provider<NodeAPI> mApiProvider,
      Provider<Picasso> mPicassoProvider, Provider<Gson> mGsonProvider) {
    return new AbiEventDetailsActivity_MembersInjector(mApiProvider, mPicassoProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(AbiEventDetailsActivity instance) {
    // A provider that throws here stops injection before any field is set, while one that throws
    // later leaves the earlier fields already assigned.
    injectMApi(instance, mApiProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectMApi(AbiEventDetailsActivity instance, NodeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPicasso(AbiEventDetailsActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  /**
   * Like the other setters, this plain assignment can be called alone to give the activity a
   * chosen Gson.
   */
  public static void injectMGson(AbiEventDetailsActivity instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
