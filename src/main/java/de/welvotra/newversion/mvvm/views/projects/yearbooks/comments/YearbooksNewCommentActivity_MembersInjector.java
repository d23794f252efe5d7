/*
 * Injects an ABIHomeAPI, a PreferencesResources and a Picasso into a YearbooksNewCommentActivity.
 * create and the constructor only capture the three providers. The work happens in injectMembers,
 * which resolves each provider once and passes the value to its static setter for a direct field
 * write. No value is cached between calls, so each injection reflects what the providers return at
 * that moment.
 */
package de.welvotra.newversion.mvvm.views.projects.yearbooks.comments;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class YearbooksNewCommentActivity_MembersInjector
    implements MembersInjector<YearbooksNewCommentActivity> {
  /**
   * Supplies the API client for the activity's mApi field.
   */
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  private final Provider<Picasso> mPicassoProvider;

  public YearbooksNewCommentActivity_MembersInjector(
      Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<Picasso> mPicassoProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<YearbooksNewCommentActivity> create(
      Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<Picasso> mPicassoProvider) {
    return new YearbooksNewCommentActivity_MembersInjector(
        mApiProvider, mPreferencesResourcesProvider, mPicassoProvider);
  }

  /**
   * Fills mApi, then mPreferencesResources, then mPicasso.
   */
  @Override
  public void injectMembers(YearbooksNewCommentActivity instance) {
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMApi(
      YearbooksNewCommentActivity instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(
      YearbooksNewCommentActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }

  /**
   * Static setter that also lets a caller replace only the Picasso field.
   */
  public static void injectMPicasso(
      YearbooksNewCommentActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
