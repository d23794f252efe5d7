/*
 * Sets the ABIHomeAPI, PreferencesResources and Picasso fields of a YearbooksPhotoActivity. The
 * constructor or create stores one provider per field, and injectMembers then pulls a value from
 * each provider in turn and hands it to the matching static setter, which assigns the activity
 * field directly. The injector keeps no state besides the three providers, so one injector can
 * serve any number of activities.
 */
package de.welvotra.newversion.mvvm.views.projects.yearbooks.collages;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class YearbooksPhotoActivity_MembersInjector
    implements MembersInjector<YearbooksPhotoActivity> {
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  /**
   * Provides the image loader written to the activity's mPicasso field.
   */
  private final Provider<Picasso> mPicassoProvider;

  public YearbooksPhotoActivity_MembersInjector(
      Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<Picasso> mPicassoProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<YearbooksPhotoActivity> create(
      Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<Picasso> mPicassoProvider) {
    return new YearbooksPhotoActivity_MembersInjector(
        mApiProvider, mPreferencesResourcesProvider, mPicassoProvider);
  }

  /**
   * Calling this twice on one activity overwrites all three fields with whatever the providers
   * return the second time.
   */
  @Override
  public void injectMembers(YearbooksPhotoActivity instance) {
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMApi(
      YearbooksPhotoActivity instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(
      YearbooksPhotoActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }

  /**
   * Static and independent of the providers, so a caller can set just this one field.
   */
  public static void injectMPicasso(
      YearbooksPhotoActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
