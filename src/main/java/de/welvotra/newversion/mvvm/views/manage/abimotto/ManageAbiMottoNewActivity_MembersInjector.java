/*
 * Sets the ABIHomeAPI and PreferencesResources fields of a ManageAbiMottoNewActivity from two
 * Dagger providers. The providers are kept from construction, and each injectMembers call takes
 * one value from each and writes it through the matching static inject method. Unlike the injector
 * for ManageAbiMottoActivity in this package, it sets no PermissionsProvider.
 */
package de.welvotra.newversion.mvvm.views.manage.abimotto;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class ManageAbiMottoNewActivity_MembersInjector implements MembersInjector<ManageAbiMottoNewActivity> {
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  public ManageAbiMottoNewActivity_MembersInjector(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
  }

  public static MembersInjector<ManageAbiMottoNewActivity> create(
      Provider<ABIHomeAPI> mApiProvider, Provider<PreferencesResources> mPreferencesResourcesProvider) {
    return new ManageAbiMottoNewActivity_MembersInjector(mApiProvider, mPreferencesResourcesProvider);
  }

  @Override
  public void injectMembers(ManageAbiMottoNewActivity instance) {
    // Two get calls happen per injection. Calling injectMembers again on the same activity
    // replaces both fields with whatever the providers return at that moment.
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
  }

  public static void injectMApi(ManageAbiMottoNewActivity instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(ManageAbiMottoNewActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }
}
