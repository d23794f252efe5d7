/*
 * Sets a ForumMainFragment's API client and preferences object from two providers held since
 * construction. Each injectMembers call asks each provider once and assigns the result straight
 * into the fragment's fields.
 */
package de.welvotra.newversion.mvvm.views.forum;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class ForumMainFragment_MembersInjector implements MembersInjector<ForumMainFragment> {
  /**
   * Asked on every injection, so whether fragments share one client follows from how this provider
   * is bound.
   */
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  public ForumMainFragment_MembersInjector(Provider<ABIHomeAPI> mApiProvider, Provider<PreferencesResources> mPreferencesResourcesProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
  }

  public static MembersInjector<ForumMainFragment> create(Provider<ABIHomeAPI> mApiProvider, Provider<PreferencesResources> mPreferencesResourcesProvider) {
    return new ForumMainFragment_MembersInjector(mApiProvider, mPreferencesResourcesProvider);
  }

  @Override
  public void injectMembers(ForumMainFragment instance) {
    // The API client is set before preferences. If the first get throws, preferences stay unset.
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
  }

  public static void injectMApi(ForumMainFragment instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  /**
   * Static, so one field can be set by hand. A null fragment throws NullPointerException here.
   */
  public static void injectMPreferencesResources(ForumMainFragment instance, PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }
}
