/*
 * Gives a SponsorsActivity its SponsorsAPI, PreferencesResources and Picasso by reading three
 * Providers fixed at construction. injectMembers takes one value from each provider in constructor
 * order and stores it through a matching static method. Those methods only assign, so they do no
 * null checks and replace any value the field already had.
 */
package de.welvotra.newversion.mvvm.views.projects.sponsors;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.welvotra.newversion.network.SponsorsAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class SponsorsActivity_MembersInjector implements MembersInjector<SponsorsActivity> {
  private final Provider<SponsorsAPI> mAPIProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  private final Provider<Picasso> mPicassoProvider;

  public SponsorsActivity_MembersInjector(Provider<SponsorsAPI> mAPIProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<Picasso> mPicassoProvider) {
    this.mAPIProvider = mAPIProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<SponsorsActivity> create(Provider<SponsorsAPI> mAPIProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<Picasso> mPicassoProvider) {
    return new SponsorsActivity_MembersInjector(mAPIProvider, mPreferencesResourcesProvider, mPicassoProvider);
  }

  @Override
  public void injectMembers(SponsorsActivity instance) {
    // Each get() happens right before its assignment, so the API is in place before the
    // preferences provider runs, and a failure in one provider leaves the fields after it unset.
    injectMAPI(instance, mAPIProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMAPI(SponsorsActivity instance, SponsorsAPI mAPI) {
    instance.mAPI = mAPI;
  }

  public static void injectMPreferencesResources(SponsorsActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }

  public static void injectMPicasso(SponsorsActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
