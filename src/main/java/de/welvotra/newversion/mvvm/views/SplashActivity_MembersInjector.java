/*
 * Gives a SplashActivity three dependencies taken from providers: preferences, the API client and
 * the permissions helper. The constructor and create take the providers in the same order that
 * injectMembers uses. Each injection asks every provider once and assigns the result straight into
 * a field.
 */
package de.welvotra.newversion.mvvm.views;

import dagger.MembersInjector;

import de.welvotra.newversion.PermissionsProvider;
import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * The value ends up in the activity's mPreferences field, not in a field named after the
   * provider.
   */
  private final Provider<PreferencesResources> mPreferencesProvider;

  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PermissionsProvider> mPermissionsProvider;

  public SplashActivity_MembersInjector(Provider<PreferencesResources> mPreferencesProvider, Provider<ABIHomeAPI> mApiProvider, Provider<PermissionsProvider> mPermissionsProvider) {
    this.mPreferencesProvider = mPreferencesProvider;
    this.mApiProvider = mApiProvider;
    this.mPermissionsProvider = mPermissionsProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<PreferencesResources> mPreferencesProvider, Provider<ABIHomeAPI> mApiProvider, Provider<PermissionsProvider> mPermissionsProvider) {
    return new SplashActivity_MembersInjector(mPreferencesProvider, mApiProvider, mPermissionsProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Assigns preferences, then API, then permissions. If one provider's get throws, the fields
    // after it stay unset while the earlier ones are already written.
    injectMPreferences(instance, mPreferencesProvider.get());
    injectMApi(instance, mApiProvider.get());
    injectMPermissions(instance, mPermissionsProvider.get());
  }

  public static void injectMPreferences(SplashActivity instance, PreferencesResources mPreferences) {
    instance.mPreferences = mPreferences;
  }

  public static void injectMApi(SplashActivity instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  /**
   * Static and instance-free, so a single field can be replaced by hand. It needs mPermissions to
   * be non-private in this package.
   */
  public static void injectMPermissions(SplashActivity instance, PermissionsProvider mPermissions) {
    instance.mPermissions = mPermissions;
  }
}
