/*
 * Sets the four collaborators of an AbipartyActivity: a NodeAPI client, the preferences helper, a
 * Picasso image loader and a Gson instance. Each comes from its own provider, stored by the
 * constructor or the create factory. injectMembers resolves them one by one in that order and
 * writes each through a static setter. Because the setters assign the activity's fields directly,
 * those fields must be reachable from this package.
 */
package de.welvotra.newversion.mvvm.views.projects;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.welvotra.newversion.network.NodeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class AbipartyActivity_MembersInjector implements MembersInjector<AbipartyActivity> {
  private final Provider<NodeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<Gson> mGsonProvider;

  public AbipartyActivity_MembersInjector(Provider<NodeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider, Provider<Picasso> mPicassoProvider,
      Provider<Gson> mGsonProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<AbipartyActivity> create(Provider<NodeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider, Provider<Picasso> mPicassoProvider,
      Provider<Gson> mGsonProvider) {
    return new AbipartyActivity_MembersInjector(mApiProvider, mPreferencesResourcesProvider, mPicassoProvider,
        mGsonProvider);
  }

  @Override
  public void injectMembers(AbipartyActivity instance) {
    // Each get call runs now, not when the injector was built, so a provider that throws stops
    // injection here and leaves only the earlier fields set.
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectMApi(AbipartyActivity instance, NodeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(AbipartyActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }

  public static void injectMPicasso(AbipartyActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMGson(AbipartyActivity instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
