/*
 * Sets the API and preferences fields of a CommitteesListActivity under Dagger's MembersInjector
 * contract. Both providers are stored untouched at construction. injectMembers reads them at call
 * time and routes each value through its own static setter, which writes the field directly.
 */
package de.welvotra.newversion.mvvm.views.login.committees;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class CommitteesListActivity_MembersInjector implements MembersInjector<CommitteesListActivity> {
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  public CommitteesListActivity_MembersInjector(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
  }

  public static MembersInjector<CommitteesListActivity> create(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider) {
    return new CommitteesListActivity_MembersInjector(mApiProvider, mPreferencesResourcesProvider);
  }

  @Override
  public void injectMembers(CommitteesListActivity instance) {
    // The API field is set before the preferences field; an exception from the preferences
    // provider leaves the API field assigned and the preferences field unchanged.
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
  }

  public static void injectMApi(CommitteesListActivity instance, ABIHomeAPI mApi) {
    // With a null instance this line throws NullPointerException after the provider has already
    // been queried.
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(CommitteesListActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }
}
