/*
 * Sets the PreferencesResources and Picasso fields of a PromOutfitsActivity. The two Providers are
 * fixed at construction, through either the constructor or the static create factory. On every
 * call, injectMembers pulls one value from each, setting preferences first and Picasso second
 * through the static inject methods.
 */
package de.welvotra.newversion.mvvm.views.projects.prom;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class PromOutfitsActivity_MembersInjector implements MembersInjector<PromOutfitsActivity> {
  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  private final Provider<Picasso> mPicassoProvider;

  public PromOutfitsActivity_MembersInjector(
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<Picasso> mPicassoProvider) {
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<PromOutfitsActivity> create(
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<Picasso> mPicassoProvider) {
    return new PromOutfitsActivity_MembersInjector(mPreferencesResourcesProvider, mPicassoProvider);
  }

  @Override
  public void injectMembers(PromOutfitsActivity instance) {
    // Each get() runs just before its own assignment, so if the preferences provider throws, the
    // Picasso field is left untouched.
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMPreferencesResources(PromOutfitsActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }

  public static void injectMPicasso(PromOutfitsActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
