/*
 * Assigns an ABIHomeAPI, a PreferencesResources and a Picasso to a YearbooksCommentsForMeActivity.
 * Providers arrive through create or the public constructor and stay fixed. injectMembers asks
 * each provider for one value and forwards it to a static setter that writes the activity field
 * directly. The static setters need no injector instance, so they can also be called one at a
 * time.
 */
package de.welvotra.newversion.mvvm.views.projects.yearbooks.comments;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class YearbooksCommentsForMeActivity_MembersInjector
    implements MembersInjector<YearbooksCommentsForMeActivity> {
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  /**
   * Last of the three providers, consulted after the API and preferences providers.
   */
  private final Provider<Picasso> mPicassoProvider;

  public YearbooksCommentsForMeActivity_MembersInjector(
      Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<Picasso> mPicassoProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<YearbooksCommentsForMeActivity> create(
      Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<Picasso> mPicassoProvider) {
    return new YearbooksCommentsForMeActivity_MembersInjector(
        mApiProvider, mPreferencesResourcesProvider, mPicassoProvider);
  }

  /**
   * Does not check whether the fields are already set; existing values are simply overwritten.
   */
  @Override
  public void injectMembers(YearbooksCommentsForMeActivity instance) {
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  /**
   * Writes the API client straight to the activity's mApi field.
   */
  public static void injectMApi(
      YearbooksCommentsForMeActivity instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(
      YearbooksCommentsForMeActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }

  public static void injectMPicasso(
      YearbooksCommentsForMeActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
