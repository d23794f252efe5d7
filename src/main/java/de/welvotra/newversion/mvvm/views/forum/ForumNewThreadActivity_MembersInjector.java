/*
 * Sets a ForumNewThreadActivity's API client and preferences object from two providers. Providers
 * are captured at construction, and injectMembers later pulls one value from each and assigns it
 * straight into the activity's fields.
 */
package de.welvotra.newversion.mvvm.views.forum;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class ForumNewThreadActivity_MembersInjector implements MembersInjector<ForumNewThreadActivity> {
  private final Provider<ABIHomeAPI> mApiProvider;

  /**
   * Each injection calls get on this provider again. The provider's binding, not this class,
   * controls sharing.
   */
  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  public ForumNewThreadActivity_MembersInjector(Provider<ABIHomeAPI> mApiProvider, Provider<PreferencesResources> mPreferencesResourcesProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
  }

  public static MembersInjector<ForumNewThreadActivity> create(Provider<ABIHomeAPI> mApiProvider, Provider<PreferencesResources> mPreferencesResourcesProvider) {
    return new ForumNewThreadActivity_MembersInjector(mApiProvider, mPreferencesResourcesProvider);
  }

  @Override
  public void injectMembers(ForumNewThreadActivity instance) {
    // Fields are set in declaration order. A get that throws leaves mPreferencesResources unset.
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
  }

  public static void injectMApi(ForumNewThreadActivity instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  /**
   * Needs mPreferencesResources to be non-private in this package. A null activity throws
   * NullPointerException.
   */
  public static void injectMPreferencesResources(ForumNewThreadActivity instance, PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }
}
