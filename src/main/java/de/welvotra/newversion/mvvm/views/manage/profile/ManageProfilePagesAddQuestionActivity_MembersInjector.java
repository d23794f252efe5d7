/*
 * Injects an API client and a preferences object into a ManageProfilePagesAddQuestionActivity
 * using Dagger providers. The providers are stored once. Every injectMembers call fetches a value
 * from each and hands it to the matching static setter, which assigns the activity's field.
 */
package de.welvotra.newversion.mvvm.views.manage.profile;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class ManageProfilePagesAddQuestionActivity_MembersInjector implements MembersInjector<ManageProfilePagesAddQuestionActivity> {
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  public ManageProfilePagesAddQuestionActivity_MembersInjector(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
  }

  public static MembersInjector<ManageProfilePagesAddQuestionActivity> create(
      Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider) {
    return new ManageProfilePagesAddQuestionActivity_MembersInjector(mApiProvider, mPreferencesResourcesProvider);
  }

  /**
   * API is fetched and assigned before preferences, so a provider failing on get() leaves the
   * fields after it untouched.
   */
  @Override
  public void injectMembers(ManageProfilePagesAddQuestionActivity instance) {
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
  }

  public static void injectMApi(ManageProfilePagesAddQuestionActivity instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  /**
   * Static, so any caller can set this field directly without building the injector.
   */
  public static void injectMPreferencesResources(ManageProfilePagesAddQuestionActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }
}
