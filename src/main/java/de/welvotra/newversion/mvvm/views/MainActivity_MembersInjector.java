/*
 * Sets a MainActivity's preferences object and permissions helper from two providers. Build it
 * with create or the constructor, then call injectMembers on an existing activity. Each call pulls
 * one value from each provider and writes it into the matching field.
 */
package de.welvotra.newversion.mvvm.views;

import dagger.MembersInjector;

import de.welvotra.newversion.PermissionsProvider;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  /**
   * Holds the source of PermissionsProvider objects, not a permissions helper itself. The
   * activity's field receives whatever get returns at injection time.
   */
  private final Provider<PermissionsProvider> mPermissionsProvider;

  public MainActivity_MembersInjector(Provider<PreferencesResources> mPreferencesResourcesProvider, Provider<PermissionsProvider> mPermissionsProvider) {
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mPermissionsProvider = mPermissionsProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<PreferencesResources> mPreferencesResourcesProvider, Provider<PermissionsProvider> mPermissionsProvider) {
    return new MainActivity_MembersInjector(mPreferencesResourcesProvider, mPermissionsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Preferences are written before permissions. A null from either provider is stored as-is,
    // because nothing here checks it.
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
    injectMPermissionsProvider(instance, mPermissionsProvider.get());
  }

  public static void injectMPreferencesResources(MainActivity instance, PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }

  /**
   * Assigns the field directly, so it must stay non-private in this package. Calling this on a
   * null activity throws NullPointerException.
   */
  public static void injectMPermissionsProvider(MainActivity instance, PermissionsProvider mPermissionsProvider) {
    instance.mPermissionsProvider = mPermissionsProvider;
  }
}
