/*
 * Populates a PromLocationsActivity with a PreferencesResources and a Picasso taken from Providers
 * supplied to the constructor or to create. injectMembers asks each provider for a value and
 * stores it through the matching static method. That method writes the activity's field directly
 * and overwrites whatever it held.
 */
package de.welvotra.newversion.mvvm.views.projects.prom.locations;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class PromLocationsActivity_MembersInjector implements MembersInjector<PromLocationsActivity> {
  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  private final Provider<Picasso> mPicassoProvider;

  public PromLocationsActivity_MembersInjector(
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<Picasso> mPicassoProvider) {
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<PromLocationsActivity> create(
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<Picasso> mPicassoProvider) {
    return new PromLocationsActivity_MembersInjector(mPreferencesResourcesProvider, mPicassoProvider);
  }

  @Override
  public void injectMembers(PromLocationsActivity instance) {
    // Preferences are set before Picasso; a failure in either get() leaves the activity with only
    // the fields assigned before that point.
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMPreferencesResources(PromLocationsActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }

  public static void injectMPicasso(PromLocationsActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
