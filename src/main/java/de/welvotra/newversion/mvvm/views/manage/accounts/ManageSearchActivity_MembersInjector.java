/*
 * Gives a ManageSearchActivity its ABIHomeAPI, PreferencesResources, Gson and Picasso references.
 * The four providers are stored at construction. injectMembers fetches one value from each, in
 * that order, and passes it to the matching static method that assigns the activity's field.
 * Unlike the other account injectors in this package, it sets a Gson field and no
 * PermissionsProvider.
 */
package de.welvotra.newversion.mvvm.views.manage.accounts;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class ManageSearchActivity_MembersInjector implements MembersInjector<ManageSearchActivity> {
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Picasso> mPicassoProvider;

  /**
   * Parameter order here is API, preferences, Gson, Picasso. The user-account injector uses a
   * different order, with Picasso before Gson.
   */
  public ManageSearchActivity_MembersInjector(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider, Provider<Gson> mGsonProvider,
      Provider<Picasso> mPicassoProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mGsonProvider = mGsonProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<ManageSearchActivity> create(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider, Provider<Gson> mGsonProvider,
      Provider<Picasso> mPicassoProvider) {
    return new ManageSearchActivity_MembersInjector(mApiProvider, mPreferencesResourcesProvider, mGsonProvider, mPicassoProvider);
  }

  @Override
  public void injectMembers(ManageSearchActivity instance) {
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
    // Gson is set before Picasso. If the Gson provider throws, mPicasso is left unassigned by this
    // call.
    injectMGson(instance, mGsonProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMApi(ManageSearchActivity instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(ManageSearchActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }

  /**
   * Assigns the Gson instance as given, with no null check. Like the other static setters, it can
   * be called directly without going through a provider.
   */
  public static void injectMGson(ManageSearchActivity instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMPicasso(ManageSearchActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
