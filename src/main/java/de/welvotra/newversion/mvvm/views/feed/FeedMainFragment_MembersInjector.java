/*
 * Wires a FeedMainFragment with six collaborators taken from providers: preferences, the main API
 * client, the sponsors and node API clients, the Picasso image loader and Gson. The constructor
 * and create take the providers in a fixed order, and injectMembers walks the same order. It pulls
 * one value per provider and assigns it directly to the fragment's field. Any single field can be
 * set with its static inject method, without building the injector.
 */
package de.welvotra.newversion.mvvm.views.feed;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.network.NodeAPI;
import de.welvotra.newversion.network.SponsorsAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class FeedMainFragment_MembersInjector implements MembersInjector<FeedMainFragment> {
  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<SponsorsAPI> mSponsorsAPIProvider;

  private final Provider<NodeAPI> mNodeAPIProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<Gson> mGsonProvider;

  /**
   * The arguments share the same Provider type family, but their generic types differ. Passing
   * them in the wrong order fails to compile, unless two parameters have the same type.
   */
  public FeedMainFragment_MembersInjector(Provider<PreferencesResources> mPreferencesResourcesProvider, Provider<ABIHomeAPI> mApiProvider, Provider<SponsorsAPI> mSponsorsAPIProvider, Provider<NodeAPI> mNodeAPIProvider, Provider<Picasso> mPicassoProvider, Provider<Gson> mGsonProvider) {
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mApiProvider = mApiProvider;
    this.mSponsorsAPIProvider = mSponsorsAPIProvider;
    this.mNodeAPIProvider = mNodeAPIProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mGsonProvider = mGsonProvider;
  }

  /**
   * Same parameter order as the constructor. It exists so callers can get an injector without
   * naming this class's constructor.
   */
  public static MembersInjector<FeedMainFragment> create(Provider<PreferencesResources> mPreferencesResourcesProvider, Provider<ABIHomeAPI> mApiProvider, Provider<SponsorsAPI> mSponsorsAPIProvider, Provider<NodeAPI> mNodeAPIProvider, Provider<Picasso> mPicassoProvider, Provider<Gson> mGsonProvider) {
    return new FeedMainFragment_MembersInjector(mPreferencesResourcesProvider, mApiProvider, mSponsorsAPIProvider, mNodeAPIProvider, mPicassoProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(FeedMainFragment instance) {
    // Runs the six assignments in declaration order, calling get on each provider exactly once. If
    // a get call throws, the fragment is left partly injected, with the earlier fields set and the
    // later ones unset.
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
    injectMApi(instance, mApiProvider.get());
    injectMSponsorsAPI(instance, mSponsorsAPIProvider.get());
    injectMNodeAPI(instance, mNodeAPIProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectMPreferencesResources(FeedMainFragment instance, PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }

  public static void injectMApi(FeedMainFragment instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  /**
   * Writes into mSponsorsAPI, which must be non-private and in this package. A null value is
   * stored without complaint.
   */
  public static void injectMSponsorsAPI(FeedMainFragment instance, SponsorsAPI mSponsorsAPI) {
    instance.mSponsorsAPI = mSponsorsAPI;
  }

  public static void injectMNodeAPI(FeedMainFragment instance, NodeAPI mNodeAPI) {
    instance.mNodeAPI = mNodeAPI;
  }

  public static void injectMPicasso(FeedMainFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  /**
   * Like the other setters, calling this with a null fragment throws NullPointerException.
   */
  public static void injectMGson(FeedMainFragment instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
