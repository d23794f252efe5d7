/*
 * Supplies a ManageTextilesActivity with its API client, preferences helper and Picasso instance
 * through stored providers. injectMembers reads every provider and assigns the results directly to
 * the activity's fields, while each static method sets one field from a given value instead. The
 * activity must be injected before it reads any of them.
 */
package de.welvotra.newversion.mvvm.views.manage.textiles;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class ManageTextilesActivity_MembersInjector implements MembersInjector<ManageTextilesActivity> {
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  private final Provider<Picasso> mPicassoProvider;

  public ManageTextilesActivity_MembersInjector(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider, Provider<Picasso> mPicassoProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  /**
   * Arguments go to the constructor unchanged and in the same order. A null provider is accepted
   * here and only fails when injectMembers calls it.
   */
  public static MembersInjector<ManageTextilesActivity> create(
      Provider<ABIHomeAPI> mApiProvider, Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<Picasso> mPicassoProvider) {
    return new ManageTextilesActivity_MembersInjector(mApiProvider, mPreferencesResourcesProvider, mPicassoProvider);
  }

  @Override
  public void injectMembers(ManageTextilesActivity instance) {
    instance.mApi = mApiProvider.get();
    instance.mPreferencesResources = mPreferencesResourcesProvider.get();
    instance.mPicasso = mPicassoProvider.get();
  }

  public static void injectMApi(ManageTextilesActivity instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(ManageTextilesActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }

  /**
   * Replaces the Picasso field alone; the other two fields keep whatever they held.
   */
  public static void injectMPicasso(ManageTextilesActivity instance,
      Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
