/*
 * Fills the preferences and API fields of an OnboardingActivity from two javax.inject providers
 * held since construction. injectMembers asks each provider for a value and passes it to the
 * matching static setter, preferences first. The setters can also be called on their own to place
 * a chosen value without any provider.
 */
package de.welvotra.newversion.mvvm.views.onboarding;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<PreferencesResources> preferencesResourcesProvider;

  private final Provider<ABIHomeAPI> apiProvider;

  public OnboardingActivity_MembersInjector(Provider<PreferencesResources> preferencesResourcesProvider, Provider<ABIHomeAPI> apiProvider) {
    this.preferencesResourcesProvider = preferencesResourcesProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<OnboardingActivity> create(
      Provider<PreferencesResources> preferencesResourcesProvider, Provider<ABIHomeAPI> apiProvider) {
    return new OnboardingActivity_MembersInjector(preferencesResourcesProvider, apiProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    // Providers are queried only here, at injection time, so a second call overwrites both fields
    // with whatever the providers yield then.
    injectPreferencesResources(instance, preferencesResourcesProvider.get());
    injectApi(instance, apiProvider.get());
  }

  public static void injectPreferencesResources(OnboardingActivity instance,
      PreferencesResources preferencesResources) {
    instance.preferencesResources = preferencesResources;
  }

  public static void injectApi(OnboardingActivity instance, ABIHomeAPI api) {
    instance.api = api;
  }
}
