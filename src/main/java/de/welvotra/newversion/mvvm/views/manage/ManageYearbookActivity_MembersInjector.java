/*
 * Injects a ManageYearbookActivity with only preference resources and a permissions provider.
 * Unlike the injectors beside it, it takes no API client, so create and the constructor accept
 * just two Providers. injectMembers reads them in that order and assigns each through its static
 * setter.
 */
package de.welvotra.newversion.mvvm.views.manage;

import dagger.MembersInjector;

import de.welvotra.newversion.PermissionsProvider;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class ManageYearbookActivity_MembersInjector implements MembersInjector<ManageYearbookActivity> {
  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  private final Provider<PermissionsProvider> mPermissionsProvider;

  public ManageYearbookActivity_MembersInjector(
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<PermissionsProvider> mPermissionsProvider) {
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mPermissionsProvider = mPermissionsProvider;
  }

  public static MembersInjector<ManageYearbookActivity> create(
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<PermissionsProvider> mPermissionsProvider) {
    // Argument order must match the constructor, preferences first and permissions second. The two
    // Providers have different type arguments, so swapping them would fail to compile rather than
    // mix up the fields.
    return new ManageYearbookActivity_MembersInjector(mPreferencesResourcesProvider, mPermissionsProvider);
  }

  @Override
  public void injectMembers(ManageYearbookActivity instance) {
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
    injectMPermissionsProvider(instance, mPermissionsProvider.get());
  }

  public static void injectMPreferencesResources(ManageYearbookActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }

  public static void injectMPermissionsProvider(ManageYearbookActivity instance,
      PermissionsProvider mPermissionsProvider) {
    instance.mPermissionsProvider = mPermissionsProvider;
  }
}
