/*
 * Fills the API client and preferences fields of a YearbooksProfileNewAnswerTextActivity. The
 * providers are held from construction; injectMembers fetches one value from each and passes it to
 * a static setter that assigns the field directly, so those fields cannot be private.
 */
package de.welvotra.newversion.mvvm.views.projects.yearbooks;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class YearbooksProfileNewAnswerTextActivity_MembersInjector implements MembersInjector<YearbooksProfileNewAnswerTextActivity> {
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  /**
   * Holds the providers themselves rather than their values, so nothing is fetched until
   * injectMembers runs.
   */
  public YearbooksProfileNewAnswerTextActivity_MembersInjector(
      Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
  }

  public static MembersInjector<YearbooksProfileNewAnswerTextActivity> create(
      Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider) {
    return new YearbooksProfileNewAnswerTextActivity_MembersInjector(mApiProvider, mPreferencesResourcesProvider);
  }

  @Override
  public void injectMembers(YearbooksProfileNewAnswerTextActivity instance) {
    // The API field is filled first; if the preferences provider throws afterwards, mApi is
    // already set on the activity.
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
  }

  public static void injectMApi(YearbooksProfileNewAnswerTextActivity instance,
      ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(YearbooksProfileNewAnswerTextActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }
}
