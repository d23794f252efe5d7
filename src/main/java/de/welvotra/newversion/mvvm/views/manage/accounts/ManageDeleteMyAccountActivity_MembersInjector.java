/*
 * Supplies a ManageDeleteMyAccountActivity with four dependencies: the ABIHomeAPI,
 * PreferencesResources, PermissionsProvider and a Picasso instance. The injector holds one
 * provider per dependency. injectMembers asks each provider for a value and passes it to a static
 * inject method that assigns the activity's field directly. The static methods can also be called
 * alone to set a single field without any provider. Nothing here checks for null, so a null
 * activity or provider surfaces as a NullPointerException during injectMembers.
 */
package de.welvotra.newversion.mvvm.views.manage.accounts;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.welvotra.newversion.PermissionsProvider;
import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class ManageDeleteMyAccountActivity_MembersInjector implements MembersInjector<ManageDeleteMyAccountActivity> {
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  private final Provider<PermissionsProvider> mPermissionProvider;

  private final Provider<Picasso> mPicassoProvider;

  /**
   * The parameter order is API, preferences, permissions, Picasso. It must match create, which
   * forwards its arguments unchanged.
   */
  public ManageDeleteMyAccountActivity_MembersInjector(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<PermissionsProvider> mPermissionProvider, Provider<Picasso> mPicassoProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mPermissionProvider = mPermissionProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<ManageDeleteMyAccountActivity> create(
      Provider<ABIHomeAPI> mApiProvider, Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<PermissionsProvider> mPermissionProvider, Provider<Picasso> mPicassoProvider) {
    return new ManageDeleteMyAccountActivity_MembersInjector(mApiProvider, mPreferencesResourcesProvider, mPermissionProvider, mPicassoProvider);
  }

  @Override
  public void injectMembers(ManageDeleteMyAccountActivity instance) {
    // Fields are written one after another. If a provider throws, the fields before it stay set
    // and the later ones remain unset.
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
    injectMPermissionProvider(instance, mPermissionProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMApi(ManageDeleteMyAccountActivity instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(ManageDeleteMyAccountActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }

  public static void injectMPermissionProvider(ManageDeleteMyAccountActivity instance,
      PermissionsProvider mPermissionProvider) {
    instance.mPermissionProvider = mPermissionProvider;
  }

  public static void injectMPicasso(ManageDeleteMyAccountActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
