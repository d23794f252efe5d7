/*
 * Fills three fields of a ManageSurveysAndRankingsActivity: the API client, the preferences helper
 * and a PermissionsProvider object. A provider for each is stored at construction. injectMembers
 * resolves them and assigns the results into the activity, and the static methods set one field
 * from a given value without using any provider. Injection must run before the activity reads
 * these fields.
 */
package de.welvotra.newversion.mvvm.views.manage.votings;

import dagger.MembersInjector;

import de.welvotra.newversion.PermissionsProvider;
import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class ManageSurveysAndRankingsActivity_MembersInjector implements MembersInjector<ManageSurveysAndRankingsActivity> {
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  /**
   * Despite its name, this is the Provider wrapping the PermissionsProvider, not the
   * PermissionsProvider itself.
   */
  private final Provider<PermissionsProvider> mPermissionsProvider;

  public ManageSurveysAndRankingsActivity_MembersInjector(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<PermissionsProvider> mPermissionsProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mPermissionsProvider = mPermissionsProvider;
  }

  public static MembersInjector<ManageSurveysAndRankingsActivity> create(
      Provider<ABIHomeAPI> mApiProvider, Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<PermissionsProvider> mPermissionsProvider) {
    return new ManageSurveysAndRankingsActivity_MembersInjector(mApiProvider, mPreferencesResourcesProvider, mPermissionsProvider);
  }

  @Override
  public void injectMembers(ManageSurveysAndRankingsActivity instance) {
    instance.mApi = mApiProvider.get();
    instance.mPreferencesResources = mPreferencesResourcesProvider.get();
    // The left side is the activity's field holding a PermissionsProvider; the right side is this
    // injector's Provider of it.
    instance.mPermissionsProvider = mPermissionsProvider.get();
  }

  public static void injectMApi(ManageSurveysAndRankingsActivity instance,
      ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(ManageSurveysAndRankingsActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }

  /**
   * Sets only the permissions field.
   */
  public static void injectMPermissionsProvider(ManageSurveysAndRankingsActivity instance,
      PermissionsProvider mPermissionsProvider) {
    instance.mPermissionsProvider = mPermissionsProvider;
  }
}
