/*
 * Sets all five dependencies of a ManageUserAccountActivity: ABIHomeAPI, PreferencesResources,
 * PermissionsProvider, Picasso and Gson. The injector keeps one provider for each; injectMembers
 * reads them in that order and writes each result into the activity through a static inject
 * method. It combines the PermissionsProvider field that the other account injectors set with the
 * Gson field that the search injector sets.
 */
package de.welvotra.newversion.mvvm.views.manage.accounts;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.welvotra.newversion.PermissionsProvider;
import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class ManageUserAccountActivity_MembersInjector implements MembersInjector<ManageUserAccountActivity> {
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  private final Provider<PermissionsProvider> mPermissionProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<Gson> mGsonProvider;

  /**
   * Argument order is API, preferences, permissions, Picasso, Gson. Because the Picasso and Gson
   * providers have distinct generic types, swapping them fails to compile rather than mixing them
   * up.
   */
  public ManageUserAccountActivity_MembersInjector(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<PermissionsProvider> mPermissionProvider, Provider<Picasso> mPicassoProvider,
      Provider<Gson> mGsonProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mPermissionProvider = mPermissionProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<ManageUserAccountActivity> create(
      Provider<ABIHomeAPI> mApiProvider, Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<PermissionsProvider> mPermissionProvider, Provider<Picasso> mPicassoProvider,
      Provider<Gson> mGsonProvider) {
    return new ManageUserAccountActivity_MembersInjector(mApiProvider, mPreferencesResourcesProvider, mPermissionProvider, mPicassoProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(ManageUserAccountActivity instance) {
    // Gson is fetched and set last. If an earlier provider throws, mGson keeps its previous value.
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
    injectMPermissionProvider(instance, mPermissionProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectMApi(ManageUserAccountActivity instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(ManageUserAccountActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }

  public static void injectMPermissionProvider(ManageUserAccountActivity instance,
      PermissionsProvider mPermissionProvider) {
    instance.mPermissionProvider = mPermissionProvider;
  }

  public static void injectMPicasso(ManageUserAccountActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  /**
   * Plain assignment with no null check. Passing null clears the activity's Gson reference.
   */
  public static void injectMGson(ManageUserAccountActivity instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
