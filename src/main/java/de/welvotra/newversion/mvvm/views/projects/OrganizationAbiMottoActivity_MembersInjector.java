/*
 * Supplies an OrganizationAbiMottoActivity with an ABIHomeAPI client and the preferences helper.
 * The create factory and the constructor both just keep the two providers. Values are pulled only
 * when injectMembers runs, API first, and each is written through a static setter.
 */
package de.welvotra.newversion.mvvm.views.projects;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class OrganizationAbiMottoActivity_MembersInjector implements MembersInjector<OrganizationAbiMottoActivity> {
  private final Provider<ABIHomeAPI> mAPIProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  public OrganizationAbiMottoActivity_MembersInjector(Provider<ABIHomeAPI> mAPIProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider) {
    this.mAPIProvider = mAPIProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
  }

  public static MembersInjector<OrganizationAbiMottoActivity> create(Provider<ABIHomeAPI> mAPIProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider) {
    return new OrganizationAbiMottoActivity_MembersInjector(mAPIProvider, mPreferencesResourcesProvider);
  }

  @Override
  public void injectMembers(OrganizationAbiMottoActivity instance) {
    // Calling injectMembers again re-reads both providers and replaces the fields, so whether the
    // activity ends up with the same objects depends on how the providers are scoped.
    injectMAPI(instance, mAPIProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
  }

  public static void injectMAPI(OrganizationAbiMottoActivity instance, ABIHomeAPI mAPI) {
    instance.mAPI = mAPI;
  }

  public static void injectMPreferencesResources(OrganizationAbiMottoActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }
}
