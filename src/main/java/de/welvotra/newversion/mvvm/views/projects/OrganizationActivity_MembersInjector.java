/*
 * Wires an OrganizationActivity with an ABIHomeAPI client, a PermissionsProvider and the
 * preferences helper. The three providers are held from construction, and injectMembers resolves
 * them in that fixed order. Each value goes to a static setter that assigns the activity field
 * directly, so the setters can also be used on their own to put in a chosen object.
 */
package de.welvotra.newversion.mvvm.views.projects;

import dagger.MembersInjector;

import de.welvotra.newversion.PermissionsProvider;
import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class OrganizationActivity_MembersInjector implements MembersInjector<OrganizationActivity> {
  private final Provider<ABIHomeAPI> mAPIProvider;

  /**
   * Despite the field name, this holds the provider of PermissionsProvider objects, not a
   * PermissionsProvider itself, and get must be called to reach one.
   */
  private final Provider<PermissionsProvider> mPermissionsProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  public OrganizationActivity_MembersInjector(Provider<ABIHomeAPI> mAPIProvider,
      Provider<PermissionsProvider> mPermissionsProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider) {
    this.mAPIProvider = mAPIProvider;
    this.mPermissionsProvider = mPermissionsProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
  }

  public static MembersInjector<OrganizationActivity> create(Provider<ABIHomeAPI> mAPIProvider,
      Provider<PermissionsProvider> mPermissionsProvider, Provider<PreferencesResources> mPreferencesResourcesProvider) {
    return new OrganizationActivity_MembersInjector(mAPIProvider, mPermissionsProvider,
        mPreferencesResourcesProvider);
  }

  @Override
  public void injectMembers(OrganizationActivity instance) {
    injectMAPI(instance, mAPIProvider.get());
    // Only the value returned by get is stored on the activity, which never sees this injector's
    // providers.
    injectMPermissionsProvider(instance, mPermissionsProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
  }

  public static void injectMAPI(OrganizationActivity instance, ABIHomeAPI mAPI) {
    instance.mAPI = mAPI;
  }

  public static void injectMPermissionsProvider(OrganizationActivity instance,
      PermissionsProvider mPermissionsProvider) {
    instance.mPermissionsProvider = mPermissionsProvider;
  }

  public static void injectMPreferencesResources(OrganizationActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }
}
