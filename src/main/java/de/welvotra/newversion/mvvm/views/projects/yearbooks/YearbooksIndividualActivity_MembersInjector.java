/*
 * Fills the API client and preferences fields of a YearbooksIndividualActivity. The providers are
 * stored at construction; injectMembers then pulls one value from each and hands it to a static
 * setter. The setters assign the fields directly, so those fields cannot be private in the
 * activity.
 */
package de.welvotra.newversion.mvvm.views.projects.yearbooks;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class YearbooksIndividualActivity_MembersInjector implements MembersInjector<YearbooksIndividualActivity> {
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  public YearbooksIndividualActivity_MembersInjector(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
  }

  public static MembersInjector<YearbooksIndividualActivity> create(
      Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider) {
    return new YearbooksIndividualActivity_MembersInjector(mApiProvider, mPreferencesResourcesProvider);
  }

  @Override
  public void injectMembers(YearbooksIndividualActivity instance) {
    // The API field is written before the preferences field, so if the preferences provider
    // throws, the activity is left with only mApi set.
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
  }

  /**
   * Can be called on its own to set the field without any provider; a null argument is stored as
   * it is, with no check.
   */
  public static void injectMApi(YearbooksIndividualActivity instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(YearbooksIndividualActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }
}
