/*
 * Injects a ManageCommentsActivity with three dependencies held as Providers: an API client,
 * preference resources and a permissions provider. injectMembers resolves each Provider once per
 * call and passes the result to a static setter. Each setter assigns the activity's field
 * directly, so those fields must be visible from this package.
 */
package de.welvotra.newversion.mvvm.views.manage;

import dagger.MembersInjector;

import de.welvotra.newversion.PermissionsProvider;
import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class ManageCommentsActivity_MembersInjector implements MembersInjector<ManageCommentsActivity> {
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  private final Provider<PermissionsProvider> mPermissionsProvider;

  public ManageCommentsActivity_MembersInjector(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<PermissionsProvider> mPermissionsProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mPermissionsProvider = mPermissionsProvider;
  }

  public static MembersInjector<ManageCommentsActivity> create(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<PermissionsProvider> mPermissionsProvider) {
    return new ManageCommentsActivity_MembersInjector(mApiProvider, mPreferencesResourcesProvider, mPermissionsProvider);
  }

  @Override
  public void injectMembers(ManageCommentsActivity instance) {
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
    injectMPermissionsProvider(instance, mPermissionsProvider.get());
  }

  public static void injectMApi(ManageCommentsActivity instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(ManageCommentsActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }

  /**
   * The target field is named mPermissionsProvider here, while the bloopers and teachers injectors
   * write mPermissionProvider, so a rename must follow each activity's own field.
   */
  public static void injectMPermissionsProvider(ManageCommentsActivity instance,
      PermissionsProvider mPermissionsProvider) {
    instance.mPermissionsProvider = mPermissionsProvider;
  }
}
