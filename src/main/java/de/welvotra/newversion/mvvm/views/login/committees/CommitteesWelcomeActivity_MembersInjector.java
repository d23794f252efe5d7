/*
 * Sets the preferences field of a CommitteesWelcomeActivity under Dagger's MembersInjector
 * contract. The provider passed to the constructor or create is only stored; each injectMembers
 * call asks it for a value and passes that value to the static setter.
 */
package de.welvotra.newversion.mvvm.views.login.committees;

import dagger.MembersInjector;

import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class CommitteesWelcomeActivity_MembersInjector implements MembersInjector<CommitteesWelcomeActivity> {
  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  public CommitteesWelcomeActivity_MembersInjector(
      Provider<PreferencesResources> mPreferencesResourcesProvider) {
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
  }

  public static MembersInjector<CommitteesWelcomeActivity> create(
      Provider<PreferencesResources> mPreferencesResourcesProvider) {
    return new CommitteesWelcomeActivity_MembersInjector(mPreferencesResourcesProvider);
  }

  @Override
  public void injectMembers(CommitteesWelcomeActivity instance) {
    // Because the provider is read per call, every activity injected gets whatever that provider
    // yields at that moment.
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
  }

  public static void injectMPreferencesResources(CommitteesWelcomeActivity instance,
      PreferencesResources mPreferencesResources) {
    // Writes the field directly, bypassing the provider, so it also serves for setting a value by
    // hand.
    instance.mPreferencesResources = mPreferencesResources;
  }
}
