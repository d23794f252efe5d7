/*
 * Fills a ForumMessageNewActivity with an API client and a preferences object taken from two
 * providers. Callers build the injector with create or the constructor, then call injectMembers on
 * an existing activity; each provider is asked once per call.
 */
package de.welvotra.newversion.mvvm.views.forum;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class ForumMessageNewActivity_MembersInjector implements MembersInjector<ForumMessageNewActivity> {
  private final Provider<ABIHomeAPI> mApiProvider;

  /**
   * Read on every injection, so reusing preferences across activities depends on this provider's
   * binding.
   */
  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  public ForumMessageNewActivity_MembersInjector(Provider<ABIHomeAPI> mApiProvider, Provider<PreferencesResources> mPreferencesResourcesProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
  }

  public static MembersInjector<ForumMessageNewActivity> create(Provider<ABIHomeAPI> mApiProvider, Provider<PreferencesResources> mPreferencesResourcesProvider) {
    return new ForumMessageNewActivity_MembersInjector(mApiProvider, mPreferencesResourcesProvider);
  }

  @Override
  public void injectMembers(ForumMessageNewActivity instance) {
    // API first, preferences second. A throwing get stops injection and leaves the later field
    // unset.
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
  }

  public static void injectMApi(ForumMessageNewActivity instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  /**
   * The direct write needs mPreferencesResources to be non-private in this package. A null value
   * is stored unchecked.
   */
  public static void injectMPreferencesResources(ForumMessageNewActivity instance, PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }
}
