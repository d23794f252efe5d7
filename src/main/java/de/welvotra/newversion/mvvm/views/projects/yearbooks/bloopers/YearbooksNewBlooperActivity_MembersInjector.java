/*
 * Fills the API client and preferences fields of a YearbooksNewBlooperActivity. Providers passed
 * to the constructor or create are kept, and injectMembers takes one value from each and hands it
 * to a static setter that assigns the field directly.
 */
package de.welvotra.newversion.mvvm.views.projects.yearbooks.bloopers;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class YearbooksNewBlooperActivity_MembersInjector implements MembersInjector<YearbooksNewBlooperActivity> {
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  public YearbooksNewBlooperActivity_MembersInjector(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
  }

  /**
   * Does the same as the constructor and returns the result typed as MembersInjector, so callers
   * do not depend on this concrete class.
   */
  public static MembersInjector<YearbooksNewBlooperActivity> create(
      Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider) {
    return new YearbooksNewBlooperActivity_MembersInjector(mApiProvider, mPreferencesResourcesProvider);
  }

  @Override
  public void injectMembers(YearbooksNewBlooperActivity instance) {
    // get is called on each provider per injected activity, with the API field assigned before the
    // preferences field.
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
  }

  public static void injectMApi(YearbooksNewBlooperActivity instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(YearbooksNewBlooperActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }
}
