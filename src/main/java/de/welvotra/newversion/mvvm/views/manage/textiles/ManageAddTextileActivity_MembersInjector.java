/*
 * Fills four dependency fields of a ManageAddTextileActivity. The injector keeps one Provider per
 * field, and injectMembers asks each provider for a value and assigns it directly into the
 * activity. The static inject methods set a single field from a value the caller already holds,
 * without touching any provider. Injection must finish before the activity reads these fields.
 */
package de.welvotra.newversion.mvvm.views.manage.textiles;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class ManageAddTextileActivity_MembersInjector implements MembersInjector<ManageAddTextileActivity> {
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Picasso> mPicassoProvider;

  public ManageAddTextileActivity_MembersInjector(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider, Provider<Gson> mGsonProvider,
      Provider<Picasso> mPicassoProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mGsonProvider = mGsonProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  /**
   * Static factory equivalent to the constructor. Neither checks its arguments, so a null provider
   * goes unnoticed until injectMembers calls get on it and throws NullPointerException.
   */
  public static MembersInjector<ManageAddTextileActivity> create(
      Provider<ABIHomeAPI> mApiProvider, Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<Gson> mGsonProvider, Provider<Picasso> mPicassoProvider) {
    return new ManageAddTextileActivity_MembersInjector(mApiProvider, mPreferencesResourcesProvider, mGsonProvider, mPicassoProvider);
  }

  @Override
  public void injectMembers(ManageAddTextileActivity instance) {
    instance.mApi = mApiProvider.get();
    instance.mPreferencesResources = mPreferencesResourcesProvider.get();
    instance.mGson = mGsonProvider.get();
    instance.mPicasso = mPicassoProvider.get();
  }

  public static void injectMApi(ManageAddTextileActivity instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(ManageAddTextileActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }

  public static void injectMGson(ManageAddTextileActivity instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMPicasso(ManageAddTextileActivity instance,
      Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
