/*
 * Injects five dependencies into a YearbooksCommentsActivity: an ABIHomeAPI, a
 * PreferencesResources, a Picasso, a Gson and a PermissionsProvider. It has the same shape as the
 * other injectors in this package with two extra providers, and it is the only one here that
 * supplies a PermissionsProvider. Each injectMembers call queries all five providers in
 * declaration order and writes the results into the activity fields through static setters.
 */
package de.welvotra.newversion.mvvm.views.projects.yearbooks.comments;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.welvotra.newversion.PermissionsProvider;
import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class YearbooksCommentsActivity_MembersInjector
    implements MembersInjector<YearbooksCommentsActivity> {
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<Gson> mGsonProvider;

  /**
   * Unlike the other provider fields, its name adds no Provider suffix and matches the activity
   * field it fills, mPermissionsProvider.
   */
  private final Provider<PermissionsProvider> mPermissionsProvider;

  /**
   * Takes five positional providers with Gson and PermissionsProvider last; any change to this
   * list must be mirrored in create.
   */
  public YearbooksCommentsActivity_MembersInjector(
      Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<Gson> mGsonProvider,
      Provider<PermissionsProvider> mPermissionsProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mGsonProvider = mGsonProvider;
    this.mPermissionsProvider = mPermissionsProvider;
  }

  public static MembersInjector<YearbooksCommentsActivity> create(
      Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<Gson> mGsonProvider,
      Provider<PermissionsProvider> mPermissionsProvider) {
    return new YearbooksCommentsActivity_MembersInjector(
        mApiProvider,
        mPreferencesResourcesProvider,
        mPicassoProvider,
        mGsonProvider,
        mPermissionsProvider);
  }

  /**
   * Makes five get calls per injection; a failing provider stops the sequence and leaves later
   * fields such as mGson or mPermissionsProvider unset.
   */
  @Override
  public void injectMembers(YearbooksCommentsActivity instance) {
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMPermissionsProvider(instance, mPermissionsProvider.get());
  }

  public static void injectMApi(
      YearbooksCommentsActivity instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(
      YearbooksCommentsActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }

  public static void injectMPicasso(
      YearbooksCommentsActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  /**
   * Assigns the Gson instance with no null check.
   */
  public static void injectMGson(YearbooksCommentsActivity instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMPermissionsProvider(
      YearbooksCommentsActivity instance, PermissionsProvider mPermissionsProvider) {
    instance.mPermissionsProvider = mPermissionsProvider;
  }
}
