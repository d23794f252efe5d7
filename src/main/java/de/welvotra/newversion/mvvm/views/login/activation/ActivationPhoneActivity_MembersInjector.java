/*
 * Supplies the preferences field of an ActivationPhoneActivity under Dagger's MembersInjector
 * contract. The provider is kept from construction and is only read when injectMembers runs, whose
 * result goes through the static setter.
 */
package de.welvotra.newversion.mvvm.views.login.activation;

import dagger.MembersInjector;

import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class ActivationPhoneActivity_MembersInjector implements MembersInjector<ActivationPhoneActivity> {
  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  public ActivationPhoneActivity_MembersInjector(
      Provider<PreferencesResources> mPreferencesResourcesProvider) {
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
  }

  public static MembersInjector<ActivationPhoneActivity> create(
      Provider<PreferencesResources> mPreferencesResourcesProvider) {
    return new ActivationPhoneActivity_MembersInjector(mPreferencesResourcesProvider);
  }

  @Override
  public void injectMembers(ActivationPhoneActivity instance) {
    // Each call fetches from the provider anew. If get throws, the field is left as it was.
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
  }

  public static void injectMPreferencesResources(ActivationPhoneActivity instance,
      PreferencesResources mPreferencesResources) {
    // Sets the field directly, so callers can inject a value by hand without building a provider.
    instance.mPreferencesResources = mPreferencesResources;
  }
}
