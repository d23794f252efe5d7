/*
 * Injects the preferences store and the Picasso image loader into a
 * ResultsHoodiesOrdersMissingStudentsActivity. The constructor and create only keep the two
 * providers. injectMembers resolves each provider once per call, preferences first, and writes the
 * values through static setters that assign the fields directly.
 */
package de.welvotra.newversion.mvvm.views.results;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class ResultsHoodiesOrdersMissingStudentsActivity_MembersInjector implements MembersInjector<ResultsHoodiesOrdersMissingStudentsActivity> {
  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  private final Provider<Picasso> mPicassoProvider;

  public ResultsHoodiesOrdersMissingStudentsActivity_MembersInjector(
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<Picasso> mPicassoProvider) {
    // Nothing is fetched here, so building the injector calls no provider; provider failures
    // appear only later, during injectMembers.
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<ResultsHoodiesOrdersMissingStudentsActivity> create(
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<Picasso> mPicassoProvider) {
    return new ResultsHoodiesOrdersMissingStudentsActivity_MembersInjector(mPreferencesResourcesProvider, mPicassoProvider);
  }

  @Override
  public void injectMembers(ResultsHoodiesOrdersMissingStudentsActivity instance) {
    // Each call pulls new values from the providers. Injecting the same activity twice replaces
    // both fields with whatever the providers return the second time.
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMPreferencesResources(
      ResultsHoodiesOrdersMissingStudentsActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }

  public static void injectMPicasso(ResultsHoodiesOrdersMissingStudentsActivity instance,
      Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
