/*
 * Fills three fields of a YearbooksBloopersActivity: the API client, the preferences helper and
 * the permissions object. The constructor or create stores one provider per field. Each
 * injectMembers call asks every provider for a value and passes it to a static setter that writes
 * the field directly, so the activity's fields cannot be private.
 */
package de.welvotra.newversion.mvvm.views.projects.yearbooks.bloopers;

import dagger.MembersInjector;

import de.welvotra.newversion.PermissionsProvider;
import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class YearbooksBloopersActivity_MembersInjector implements MembersInjector<YearbooksBloopersActivity> {
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  /**
   * Unlike the other two providers, this one supplies permission handling, which YearbooksActivity
   * receives from this same type.
   */
  private final Provider<PermissionsProvider> mPermissionsProvider;

  public YearbooksBloopersActivity_MembersInjector(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<PermissionsProvider> mPermissionsProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mPermissionsProvider = mPermissionsProvider;
  }

  public static MembersInjector<YearbooksBloopersActivity> create(
      Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<PermissionsProvider> mPermissionsProvider) {
    return new YearbooksBloopersActivity_MembersInjector(mApiProvider, mPreferencesResourcesProvider, mPermissionsProvider);
  }

  @Override
  public void injectMembers(YearbooksBloopersActivity instance) {
    // The three fields are set in order: API, preferences, permissions. If a provider throws, only
    // the fields before it are filled.
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
    injectMPermissionsProvider(instance, mPermissionsProvider.get());
  }

  public static void injectMApi(YearbooksBloopersActivity instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(YearbooksBloopersActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }

  /**
   * Can be called alone to swap in a specific PermissionsProvider; the value, even null, is stored
   * with no check.
   */
  public static void injectMPermissionsProvider(YearbooksBloopersActivity instance,
      PermissionsProvider mPermissionsProvider) {
    instance.mPermissionsProvider = mPermissionsProvider;
  }
}
