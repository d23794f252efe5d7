/*
 * Fills the API client and Picasso image loader fields of a TravelActivity from two providers that
 * are stored when the injector is built. Callers get an injector from create or the constructor,
 * then call injectMembers once the activity exists. The static setters can also assign a single
 * field from a ready value, without any provider.
 */
package de.welvotra.newversion.mvvm.views.projects.travel;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.welvotra.newversion.network.NodeAPI;

import javax.inject.Provider;

public final class TravelActivity_MembersInjector implements MembersInjector<TravelActivity> {
  private final Provider<NodeAPI> mApiProvider;

  private final Provider<Picasso> mPicassoProvider;

  public TravelActivity_MembersInjector(Provider<NodeAPI> mApiProvider,
      Provider<Picasso> mPicassoProvider) {
    this.mApiProvider = mApiProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<TravelActivity> create(Provider<NodeAPI> mApiProvider,
      Provider<Picasso> mPicassoProvider) {
    return new TravelActivity_MembersInjector(mApiProvider, mPicassoProvider);
  }

  @Override
  public void injectMembers(TravelActivity instance) {
    // Both providers are asked again on every call, API first, so calling this twice may assign
    // different objects.
    injectMApi(instance, mApiProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMApi(TravelActivity instance, NodeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPicasso(TravelActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
