/*
 * Fills the four dependency fields of ManageMainFragment: the API client, preference resources,
 * the permissions provider and a Picasso image loader. The Providers are fixed at construction.
 * Each injectMembers call reads them in that order and assigns each result to the fragment through
 * its static setter. The activity injectors beside it carry no Picasso dependency, and this one's
 * target is a fragment rather than an activity.
 */
package de.welvotra.newversion.mvvm.views.manage;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.welvotra.newversion.PermissionsProvider;
import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class ManageMainFragment_MembersInjector implements MembersInjector<ManageMainFragment> {
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  private final Provider<PermissionsProvider> mPermissionsProvider;

  /**
   * Read last in injectMembers, after the three dependencies that the activity injectors share.
   */
  private final Provider<Picasso> mPicassoProvider;

  public ManageMainFragment_MembersInjector(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<PermissionsProvider> mPermissionsProvider, Provider<Picasso> mPicassoProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mPermissionsProvider = mPermissionsProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<ManageMainFragment> create(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<PermissionsProvider> mPermissionsProvider, Provider<Picasso> mPicassoProvider) {
    return new ManageMainFragment_MembersInjector(mApiProvider, mPreferencesResourcesProvider, mPermissionsProvider, mPicassoProvider);
  }

  @Override
  public void injectMembers(ManageMainFragment instance) {
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
    injectMPermissionsProvider(instance, mPermissionsProvider.get());
    // If any earlier get or setter throws, this line is never reached and mPicasso keeps whatever
    // value it held before.
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMApi(ManageMainFragment instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(ManageMainFragment instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }

  public static void injectMPermissionsProvider(ManageMainFragment instance,
      PermissionsProvider mPermissionsProvider) {
    instance.mPermissionsProvider = mPermissionsProvider;
  }

  public static void injectMPicasso(ManageMainFragment instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
