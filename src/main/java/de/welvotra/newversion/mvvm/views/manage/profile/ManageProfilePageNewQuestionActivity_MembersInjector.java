/*
 * Assigns the API client and preferences object of a ManageProfilePageNewQuestionActivity from
 * Dagger providers. create simply wraps the constructor. The providers wait in final fields until
 * injectMembers fetches one value from each and writes it through a static setter into the
 * activity.
 */
package de.welvotra.newversion.mvvm.views.manage.profile;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class ManageProfilePageNewQuestionActivity_MembersInjector implements MembersInjector<ManageProfilePageNewQuestionActivity> {
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  public ManageProfilePageNewQuestionActivity_MembersInjector(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
  }

  public static MembersInjector<ManageProfilePageNewQuestionActivity> create(
      Provider<ABIHomeAPI> mApiProvider, Provider<PreferencesResources> mPreferencesResourcesProvider) {
    return new ManageProfilePageNewQuestionActivity_MembersInjector(mApiProvider, mPreferencesResourcesProvider);
  }

  /**
   * The activity must already be constructed, and this method only sets its fields, so the
   * injected values are usable only after it returns.
   */
  @Override
  public void injectMembers(ManageProfilePageNewQuestionActivity instance) {
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
  }

  /**
   * Uses direct field assignment, which needs the activity's field to stay non-private within this
   * package.
   */
  public static void injectMApi(ManageProfilePageNewQuestionActivity instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(ManageProfilePageNewQuestionActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }
}
