/*
 * Gives a YearbooksSurveysActivity its API client and preferences wrapper. injectMembers asks each
 * of the two stored providers for one value per call and writes it into the activity through
 * static setters, which can also be used alone.
 */
package de.welvotra.newversion.mvvm.views.projects.yearbooks.surveys;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class YearbooksSurveysActivity_MembersInjector
    implements MembersInjector<YearbooksSurveysActivity> {
  /**
   * Kept unresolved until injectMembers, so each injection may receive whatever the provider
   * returns at that time.
   */
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  public YearbooksSurveysActivity_MembersInjector(
      Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
  }

  public static MembersInjector<YearbooksSurveysActivity> create(
      Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider) {
    return new YearbooksSurveysActivity_MembersInjector(
        mApiProvider,
        mPreferencesResourcesProvider);
  }

  @Override
  public void injectMembers(YearbooksSurveysActivity instance) {
    // If mApiProvider throws, mPreferencesResources is left untouched.
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
  }

  public static void injectMApi(YearbooksSurveysActivity instance, ABIHomeAPI mApi) {
    // Requires mApi to be non-private and reachable from this package.
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(YearbooksSurveysActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }
}
