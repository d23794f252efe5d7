/*
 * Fills the API client and preferences fields of a YearbooksProfileAddAnswerActivity. Two stored
 * providers are each asked for one value per injectMembers call, and the values go through static
 * setters that write the fields directly.
 */
package de.welvotra.newversion.mvvm.views.projects.yearbooks;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class YearbooksProfileAddAnswerActivity_MembersInjector implements MembersInjector<YearbooksProfileAddAnswerActivity> {
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  /**
   * The providers are not checked here; a null provider only fails, with a NullPointerException,
   * once injectMembers calls get on it.
   */
  public YearbooksProfileAddAnswerActivity_MembersInjector(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
  }

  public static MembersInjector<YearbooksProfileAddAnswerActivity> create(
      Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider) {
    return new YearbooksProfileAddAnswerActivity_MembersInjector(mApiProvider, mPreferencesResourcesProvider);
  }

  @Override
  public void injectMembers(YearbooksProfileAddAnswerActivity instance) {
    // get runs on each provider every time an activity is injected, and the API field is assigned
    // before the preferences field.
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
  }

  public static void injectMApi(YearbooksProfileAddAnswerActivity instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(YearbooksProfileAddAnswerActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }
}
