/*
 * Populates a YearbooksAllCommentsActivity with an ABIHomeAPI, a PreferencesResources and a
 * Picasso. The three providers are captured once and never replaced. Each injectMembers call
 * resolves them in a fixed order and delegates each assignment to a static setter that writes the
 * activity's field with no checks. These direct field writes require the activity to sit in the
 * same package and to expose non-private fields with exactly these names and types.
 */
package de.welvotra.newversion.mvvm.views.projects.yearbooks.comments;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class YearbooksAllCommentsActivity_MembersInjector
    implements MembersInjector<YearbooksAllCommentsActivity> {
  private final Provider<ABIHomeAPI> mApiProvider;

  /**
   * Resolved on every injection and never cached by this class.
   */
  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  private final Provider<Picasso> mPicassoProvider;

  public YearbooksAllCommentsActivity_MembersInjector(
      Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<Picasso> mPicassoProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<YearbooksAllCommentsActivity> create(
      Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<Picasso> mPicassoProvider) {
    return new YearbooksAllCommentsActivity_MembersInjector(
        mApiProvider, mPreferencesResourcesProvider, mPicassoProvider);
  }

  /**
   * A null instance causes a NullPointerException in the first setter, after the API provider has
   * already been queried.
   */
  @Override
  public void injectMembers(YearbooksAllCommentsActivity instance) {
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMApi(
      YearbooksAllCommentsActivity instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(
      YearbooksAllCommentsActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }

  public static void injectMPicasso(
      YearbooksAllCommentsActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
