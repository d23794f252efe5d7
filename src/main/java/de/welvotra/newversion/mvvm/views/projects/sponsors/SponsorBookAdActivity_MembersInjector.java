/*
 * Sets the SponsorsAPI, PreferencesResources and Picasso fields of a SponsorBookAdActivity. The
 * three Providers arrive through the constructor or create in the same order that injectMembers
 * later uses them, and each is queried once per call. Public static methods write the activity's
 * fields directly, so those fields must be reachable from this package.
 */
package de.welvotra.newversion.mvvm.views.projects.sponsors;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.welvotra.newversion.network.SponsorsAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class SponsorBookAdActivity_MembersInjector implements MembersInjector<SponsorBookAdActivity> {
  private final Provider<SponsorsAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  private final Provider<Picasso> mPicassoProvider;

  public SponsorBookAdActivity_MembersInjector(Provider<SponsorsAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<Picasso> mPicassoProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<SponsorBookAdActivity> create(Provider<SponsorsAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<Picasso> mPicassoProvider) {
    return new SponsorBookAdActivity_MembersInjector(mApiProvider, mPreferencesResourcesProvider, mPicassoProvider);
  }

  @Override
  public void injectMembers(SponsorBookAdActivity instance) {
    // If a get() throws, the fields after it in this sequence are not assigned; for example, a
    // failing API provider leaves both other fields unset.
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMApi(SponsorBookAdActivity instance, SponsorsAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(SponsorBookAdActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }

  public static void injectMPicasso(SponsorBookAdActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
