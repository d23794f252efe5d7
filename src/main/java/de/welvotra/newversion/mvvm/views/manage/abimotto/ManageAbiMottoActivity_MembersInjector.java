/*
 * Fills the ABIHomeAPI, PreferencesResources and PermissionsProvider fields of a
 * ManageAbiMottoActivity from Dagger providers held by the injector. create or the constructor
 * stores the providers. injectMembers then pulls one value from each provider and hands it to the
 * matching static inject method, which writes it straight into the activity's field. Because these
 * writes are plain field assignments made from this package, the activity's fields can't be
 * private. The fields are set only when injectMembers runs, so the activity must not use them
 * before that call.
 */
package de.welvotra.newversion.mvvm.views.manage.abimotto;

import dagger.MembersInjector;

import de.welvotra.newversion.PermissionsProvider;
import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class ManageAbiMottoActivity_MembersInjector implements MembersInjector<ManageAbiMottoActivity> {
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  private final Provider<PermissionsProvider> mPermissionProvider;

  /**
   * Only stores the providers and fetches nothing yet. A null provider is therefore not noticed
   * here; it raises a NullPointerException on the first injectMembers call.
   */
  public ManageAbiMottoActivity_MembersInjector(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<PermissionsProvider> mPermissionProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mPermissionProvider = mPermissionProvider;
  }

  public static MembersInjector<ManageAbiMottoActivity> create(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<PermissionsProvider> mPermissionProvider) {
    return new ManageAbiMottoActivity_MembersInjector(mApiProvider, mPreferencesResourcesProvider, mPermissionProvider);
  }

  @Override
  public void injectMembers(ManageAbiMottoActivity instance) {
    // Each call fetches one value per provider, in this order. Whether that value is a new object
    // or a shared one depends on the provider's Dagger scope, not on this class.
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
    injectMPermissionProvider(instance, mPermissionProvider.get());
  }

  /**
   * Writes the value as given, with no null check. A null instance throws NullPointerException
   * here.
   */
  public static void injectMApi(ManageAbiMottoActivity instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(ManageAbiMottoActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }

  public static void injectMPermissionProvider(ManageAbiMottoActivity instance,
      PermissionsProvider mPermissionProvider) {
    instance.mPermissionProvider = mPermissionProvider;
  }
}
