/*
 * Injects the same four dependencies as the delete-account injector in this package (ABIHomeAPI,
 * PreferencesResources, PermissionsProvider and Picasso), but into a ManageMyAccountActivity.
 * create or the constructor captures the providers once, and every injectMembers call reuses them.
 * Each call pulls a value from each provider and stores it through its static inject method. The
 * activity fields are assigned by name from this package, so renaming one or making it private
 * breaks these methods.
 */
package de.welvotra.newversion.mvvm.views.manage.accounts;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.welvotra.newversion.PermissionsProvider;
import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class ManageMyAccountActivity_MembersInjector implements MembersInjector<ManageMyAccountActivity> {
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  private final Provider<PermissionsProvider> mPermissionProvider;

  private final Provider<Picasso> mPicassoProvider;

  public ManageMyAccountActivity_MembersInjector(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<PermissionsProvider> mPermissionProvider, Provider<Picasso> mPicassoProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mPermissionProvider = mPermissionProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  /**
   * Only wraps the constructor and adds no caching. Every call yields a separate injector over the
   * same providers.
   */
  public static MembersInjector<ManageMyAccountActivity> create(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<PermissionsProvider> mPermissionProvider, Provider<Picasso> mPicassoProvider) {
    return new ManageMyAccountActivity_MembersInjector(mApiProvider, mPreferencesResourcesProvider, mPermissionProvider, mPicassoProvider);
  }

  @Override
  public void injectMembers(ManageMyAccountActivity instance) {
    // All four get calls run on each injection. Injecting two activities in turn therefore
    // triggers eight provider lookups.
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
    injectMPermissionProvider(instance, mPermissionProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMApi(ManageMyAccountActivity instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(ManageMyAccountActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }

  public static void injectMPermissionProvider(ManageMyAccountActivity instance,
      PermissionsProvider mPermissionProvider) {
    instance.mPermissionProvider = mPermissionProvider;
  }

  public static void injectMPicasso(ManageMyAccountActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
