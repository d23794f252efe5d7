/*
 * Sets the PreferencesResources and Picasso fields of a PromOutfitsBuyActivity from two Providers
 * held since construction. injectMembers reads each provider once per call and hands the value to
 * a static inject method. Either method can also be called alone to set one field without touching
 * the other.
 */
package de.welvotra.newversion.mvvm.views.projects.prom;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class PromOutfitsBuyActivity_MembersInjector implements MembersInjector<PromOutfitsBuyActivity> {
  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  private final Provider<Picasso> mPicassoProvider;

  public PromOutfitsBuyActivity_MembersInjector(
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<Picasso> mPicassoProvider) {
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<PromOutfitsBuyActivity> create(
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<Picasso> mPicassoProvider) {
    return new PromOutfitsBuyActivity_MembersInjector(mPreferencesResourcesProvider, mPicassoProvider);
  }

  @Override
  public void injectMembers(PromOutfitsBuyActivity instance) {
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMPreferencesResources(PromOutfitsBuyActivity instance,
      PreferencesResources mPreferencesResources) {
    // Plain assignment with no null check: a null from the provider is stored as is, and a null
    // instance fails here with a NullPointerException.
    instance.mPreferencesResources = mPreferencesResources;
  }

  public static void injectMPicasso(PromOutfitsBuyActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
