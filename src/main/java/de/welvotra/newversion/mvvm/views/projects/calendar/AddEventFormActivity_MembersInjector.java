/*
 * Wires an AddEventFormActivity with a NodeAPI client, a Picasso loader, the preferences helper
 * and a Gson instance. The four providers are kept from construction, and injectMembers resolves
 * them in that order and passes each result to a static setter that assigns the matching field.
 * The setters do only that assignment, so they can also be called alone to give the activity a
 * chosen object.
 */
package de.welvotra.newversion.mvvm.views.projects.calendar;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.welvotra.newversion.network.NodeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class AddEventFormActivity_MembersInjector implements MembersInjector<AddEventFormActivity> {
  private final Provider<NodeAPI> mApiProvider;

  private final Provider<Picasso> mPicassoProvider;

  /**
   * Provider of the PreferencesResources object written to the activity's mPreferences field.
   */
  private final Provider<PreferencesResources> mPreferencesProvider;

  private final Provider<Gson> mGsonProvider;

  public AddEventFormActivity_MembersInjector(Provider<NodeAPI> mApiProvider,
      Provider<Picasso> mPicassoProvider, Provider<PreferencesResources> mPreferencesProvider,
      Provider<Gson> mGsonProvider) {
    this.mApiProvider = mApiProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mPreferencesProvider = mPreferencesProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<AddEventFormActivity> create(Provider<NodeAPI> mApiProvider,
      Provider<Picasso> mPicassoProvider, Provider<PreferencesResources> mPreferencesProvider,
      Provider<Gson> mGsonProvider) {
    return new AddEventFormActivity_MembersInjector(mApiProvider, mPicassoProvider, mPreferencesProvider,
        mGsonProvider);
  }

  @Override
  public void injectMembers(AddEventFormActivity instance) {
    // If a provider throws, injection stops there and the fields after it stay as they were.
    injectMApi(instance, mApiProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
    injectMPreferences(instance, mPreferencesProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectMApi(AddEventFormActivity instance, NodeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPicasso(AddEventFormActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMPreferences(AddEventFormActivity instance,
      PreferencesResources mPreferences) {
    instance.mPreferences = mPreferences;
  }

  public static void injectMGson(AddEventFormActivity instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
