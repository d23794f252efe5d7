/*
 * Fills the three dependency fields of a YearbooksAlbumActivity: an ABIHomeAPI, a
 * PreferencesResources and a Picasso. Providers handed to create or the constructor are held
 * unchanged, and each injectMembers call asks every provider for one value and writes it straight
 * into the matching field through a static setter. Because the setters assign the activity's
 * fields directly from this package, those fields cannot be private.
 */
package de.welvotra.newversion.mvvm.views.projects.yearbooks.collages;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class YearbooksAlbumActivity_MembersInjector
    implements MembersInjector<YearbooksAlbumActivity> {
  /**
   * Queried anew on every injectMembers call; whether that yields a shared or a fresh API object
   * is up to the provider.
   */
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  private final Provider<Picasso> mPicassoProvider;

  public YearbooksAlbumActivity_MembersInjector(
      Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<Picasso> mPicassoProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<YearbooksAlbumActivity> create(
      Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<Picasso> mPicassoProvider) {
    return new YearbooksAlbumActivity_MembersInjector(
        mApiProvider, mPreferencesResourcesProvider, mPicassoProvider);
  }

  /**
   * Fields are set in the order API, preferences, Picasso, so a provider that throws leaves the
   * later fields unset.
   */
  @Override
  public void injectMembers(YearbooksAlbumActivity instance) {
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  /**
   * Static so a single field can be set without building an injector; a null value is stored as
   * is.
   */
  public static void injectMApi(YearbooksAlbumActivity instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(
      YearbooksAlbumActivity instance, PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }

  public static void injectMPicasso(YearbooksAlbumActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
