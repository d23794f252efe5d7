/*
 * Supplies a ManageWelcomeMessageActivity with an API client and a preferences object taken from
 * Dagger providers. Construction only records the providers. injectMembers later pulls one value
 * from each, API first, and passes it to a static setter that assigns the field.
 */
package de.welvotra.newversion.mvvm.views.manage.general;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class ManageWelcomeMessageActivity_MembersInjector implements MembersInjector<ManageWelcomeMessageActivity> {
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  public ManageWelcomeMessageActivity_MembersInjector(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
  }

  public static MembersInjector<ManageWelcomeMessageActivity> create(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider) {
    return new ManageWelcomeMessageActivity_MembersInjector(mApiProvider, mPreferencesResourcesProvider);
  }

  /**
   * Each call queries both providers again, so repeated injection can leave the activity holding
   * different objects if the providers do not return the same one.
   */
  @Override
  public void injectMembers(ManageWelcomeMessageActivity instance) {
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
  }

  public static void injectMApi(ManageWelcomeMessageActivity instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  /**
   * Writes the field without any check; a null from the caller is stored as is.
   */
  public static void injectMPreferencesResources(ManageWelcomeMessageActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }
}
