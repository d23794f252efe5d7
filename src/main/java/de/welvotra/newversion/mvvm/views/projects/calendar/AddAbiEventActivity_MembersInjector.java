/*
 * Sets four collaborators on an AddAbiEventActivity: a NodeAPI client, a Picasso loader, the
 * preferences helper and a Gson instance. Each provider is stored by the constructor or create.
 * injectMembers reads them in that fixed order and passes each value to a static setter. The
 * preferences helper is written to the field named mPreferences, so code in the activity reaches
 * it under that name.
 */
package de.welvotra.newversion.mvvm.views.projects.calendar;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.welvotra.newversion.network.NodeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class AddAbiEventActivity_MembersInjector implements MembersInjector<AddAbiEventActivity> {
  private final Provider<NodeAPI> mApiProvider;

  private final Provider<Picasso> mPicassoProvider;

  /**
   * Provider of the PreferencesResources object that ends up in the activity's mPreferences field.
   */
  private final Provider<PreferencesResources> mPreferencesProvider;

  private final Provider<Gson> mGsonProvider;

  public AddAbiEventActivity_MembersInjector(Provider<NodeAPI> mApiProvider,
      Provider<Picasso> mPicassoProvider, Provider<PreferencesResources> mPreferencesProvider,
      Provider<Gson> mGsonProvider) {
    this.mApiProvider = mApiProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<AddAbiEventActivity> create(Provider<NodeAPI> mApiProvider,
      Provider<Picasso> mPicassoProvider, Provider<PreferencesResources> mPreferencesProvider,
      Provider<Gson> mGsonProvider) {
    return new AddAbiEventActivity_MembersInjector(mApiProvider, mPicassoProvider, mPreferencesProvider,
        mGsonProvider);
  }

  @Override
  public void injectMembers(AddAbiEventActivity instance) {
    // All four providers are queried now, in this order, and if one throws, only the fields before
    // it have been set.
    injectMApi(instance, mApiProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
    injectMPreferences(instance, mPreferencesProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectMApi(AddAbiEventActivity instance, NodeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPicasso(AddAbiEventActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMPreferences(AddAbiEventActivity instance,
      PreferencesResources mPreferences) {
    instance.mPreferences = mPreferences;
  }

  public static void injectMGson(AddAbiEventActivity instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
