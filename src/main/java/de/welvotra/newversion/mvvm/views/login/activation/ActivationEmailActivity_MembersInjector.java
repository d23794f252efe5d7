/*
 * Supplies the preferences field of an ActivationEmailActivity under Dagger's MembersInjector
 * contract. The single provider is stored at construction and queried only inside injectMembers.
 * The static setter writes the value it returns.
 */
package de.welvotra.newversion.mvvm.views.login.activation;

import dagger.MembersInjector;

import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class ActivationEmailActivity_MembersInjector implements MembersInjector<ActivationEmailActivity> {
  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  public ActivationEmailActivity_MembersInjector(
      Provider<PreferencesResources> mPreferencesResourcesProvider) {
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
  }

  public static MembersInjector<ActivationEmailActivity> create(
      Provider<PreferencesResources> mPreferencesResourcesProvider) {
    return new ActivationEmailActivity_MembersInjector(mPreferencesResourcesProvider);
  }

  @Override
  public void injectMembers(ActivationEmailActivity instance) {
    // The provider is asked again on every call. Whether two activities share one preferences
    // object depends on the provider's binding, not on this class.
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
  }

  public static void injectMPreferencesResources(ActivationEmailActivity instance,
      PreferencesResources mPreferencesResources) {
    // Direct field write: it needs no provider, and the field must be reachable from this package.
    instance.mPreferencesResources = mPreferencesResources;
  }
}
