/*
 * Supplies a YearbooksCollagesActivity with its ABIHomeAPI, PreferencesResources and Picasso
 * instances. The providers are stored at construction and resolved once per injectMembers call,
 * and each result is assigned directly to the activity field of the same name. No value is cached
 * here, so two injections of the same activity can receive different objects if the providers
 * return new ones.
 */
package de.welvotra.newversion.mvvm.views.projects.yearbooks.collages;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class YearbooksCollagesActivity_MembersInjector
    implements MembersInjector<YearbooksCollagesActivity> {
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  private final Provider<Picasso> mPicassoProvider;

  /**
   * Providers are stored without a null check, so a null provider only fails later, with a
   * NullPointerException when injectMembers calls get on it.
   */
  public YearbooksCollagesActivity_MembersInjector(
      Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<Picasso> mPicassoProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  /**
   * Static factory that forwards to the constructor and gives callers a MembersInjector typed to
   * the activity.
   */
  public static MembersInjector<YearbooksCollagesActivity> create(
      Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<Picasso> mPicassoProvider) {
    return new YearbooksCollagesActivity_MembersInjector(
        mApiProvider, mPreferencesResourcesProvider, mPicassoProvider);
  }

  @Override
  public void injectMembers(YearbooksCollagesActivity instance) {
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMApi(
      YearbooksCollagesActivity instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(
      YearbooksCollagesActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }

  /**
   * Plain field assignment with no validation, usable on its own to replace only the Picasso
   * field.
   */
  public static void injectMPicasso(
      YearbooksCollagesActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
