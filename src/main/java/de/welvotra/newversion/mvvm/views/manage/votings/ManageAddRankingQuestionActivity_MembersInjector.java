/*
 * Sets the API client and preferences helper fields of a ManageAddRankingQuestionActivity. The two
 * providers are captured once in final fields, so one injector can fill any number of activities.
 * Each injectMembers call asks both providers for values and assigns them, and the static methods
 * assign one field from a supplied value.
 */
package de.welvotra.newversion.mvvm.views.manage.votings;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class ManageAddRankingQuestionActivity_MembersInjector implements MembersInjector<ManageAddRankingQuestionActivity> {
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  public ManageAddRankingQuestionActivity_MembersInjector(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
  }

  /**
   * No validation happens here: a null provider is stored as is and surfaces as a
   * NullPointerException only on injection.
   */
  public static MembersInjector<ManageAddRankingQuestionActivity> create(
      Provider<ABIHomeAPI> mApiProvider, Provider<PreferencesResources> mPreferencesResourcesProvider) {
    return new ManageAddRankingQuestionActivity_MembersInjector(mApiProvider, mPreferencesResourcesProvider);
  }

  @Override
  public void injectMembers(ManageAddRankingQuestionActivity instance) {
    instance.mApi = mApiProvider.get();
    instance.mPreferencesResources = mPreferencesResourcesProvider.get();
  }

  public static void injectMApi(ManageAddRankingQuestionActivity instance,
      ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(ManageAddRankingQuestionActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }
}
