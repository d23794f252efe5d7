/*
 * Fills the API client, preferences helper and Picasso fields of a ManageAddSurveyAnswerActivity.
 * Three providers are stored at construction. injectMembers asks each for one value and assigns
 * them in the order API, preferences, Picasso. The static methods each assign a single field from
 * a caller's value without consulting any provider.
 */
package de.welvotra.newversion.mvvm.views.manage.votings;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class ManageAddSurveyAnswerActivity_MembersInjector implements MembersInjector<ManageAddSurveyAnswerActivity> {
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  private final Provider<Picasso> mPicassoProvider;

  public ManageAddSurveyAnswerActivity_MembersInjector(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider, Provider<Picasso> mPicassoProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  /**
   * Mirrors the constructor. Null arguments are accepted here and only fail once injectMembers
   * calls get.
   */
  public static MembersInjector<ManageAddSurveyAnswerActivity> create(
      Provider<ABIHomeAPI> mApiProvider, Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<Picasso> mPicassoProvider) {
    return new ManageAddSurveyAnswerActivity_MembersInjector(mApiProvider, mPreferencesResourcesProvider, mPicassoProvider);
  }

  @Override
  public void injectMembers(ManageAddSurveyAnswerActivity instance) {
    instance.mApi = mApiProvider.get();
    instance.mPreferencesResources = mPreferencesResourcesProvider.get();
    instance.mPicasso = mPicassoProvider.get();
  }

  public static void injectMApi(ManageAddSurveyAnswerActivity instance,
      ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(ManageAddSurveyAnswerActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }

  /**
   * Leaves the API and preferences fields as they were.
   */
  public static void injectMPicasso(ManageAddSurveyAnswerActivity instance,
      Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
