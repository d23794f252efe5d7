/*
 * Gives a ForumMessagesActivity its API client and preferences object from providers kept since
 * construction. Each injectMembers call asks both providers for a value with get and writes it
 * directly into the activity's fields, the API client first.
 */
package de.welvotra.newversion.mvvm.views.forum;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class ForumMessagesActivity_MembersInjector implements MembersInjector<ForumMessagesActivity> {
  /**
   * A get call happens once per injection, so this provider's binding decides whether activities
   * share one client.
   */
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  public ForumMessagesActivity_MembersInjector(Provider<ABIHomeAPI> mApiProvider, Provider<PreferencesResources> mPreferencesResourcesProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
  }

  public static MembersInjector<ForumMessagesActivity> create(Provider<ABIHomeAPI> mApiProvider, Provider<PreferencesResources> mPreferencesResourcesProvider) {
    return new ForumMessagesActivity_MembersInjector(mApiProvider, mPreferencesResourcesProvider);
  }

  @Override
  public void injectMembers(ForumMessagesActivity instance) {
    // If this first get throws, preferences are never injected into the activity.
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
  }

  public static void injectMApi(ForumMessagesActivity instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  /**
   * Static, so tests or callers can set just this field. A null activity raises
   * NullPointerException.
   */
  public static void injectMPreferencesResources(ForumMessagesActivity instance, PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }
}
