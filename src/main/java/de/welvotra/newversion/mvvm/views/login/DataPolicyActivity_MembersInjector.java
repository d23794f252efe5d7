/*
 * Sets the API and permissions fields of a DataPolicyActivity under Dagger's MembersInjector
 * contract. The constructor and create only store the two providers. Nothing is fetched until
 * injectMembers runs: it calls get on each provider and passes the result to the matching static
 * setter.
 */
package de.welvotra.newversion.mvvm.views.login;

import dagger.MembersInjector;

import de.welvotra.newversion.PermissionsProvider;
import de.welvotra.newversion.network.ABIHomeAPI;

import javax.inject.Provider;

public final class DataPolicyActivity_MembersInjector implements MembersInjector<DataPolicyActivity> {
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PermissionsProvider> mPermissionsProvider;

  public DataPolicyActivity_MembersInjector(Provider<ABIHomeAPI> mApiProvider,
      Provider<PermissionsProvider> mPermissionsProvider) {
    this.mApiProvider = mApiProvider;
    this.mPermissionsProvider = mPermissionsProvider;
  }

  public static MembersInjector<DataPolicyActivity> create(Provider<ABIHomeAPI> mApiProvider,
      Provider<PermissionsProvider> mPermissionsProvider) {
    return new DataPolicyActivity_MembersInjector(mApiProvider, mPermissionsProvider);
  }

  @Override
  public void injectMembers(DataPolicyActivity instance) {
    // The API field is assigned first, so if the permissions provider then throws, the activity
    // keeps its API field and lacks the permissions field.
    injectMApi(instance, mApiProvider.get());
    injectMPermissionsProvider(instance, mPermissionsProvider.get());
  }

  public static void injectMApi(DataPolicyActivity instance, ABIHomeAPI mApi) {
    // The field is written directly, so this setter can be used without any provider, and the
    // field must be visible from this package.
    instance.mApi = mApi;
  }

  public static void injectMPermissionsProvider(DataPolicyActivity instance,
      PermissionsProvider mPermissionsProvider) {
    instance.mPermissionsProvider = mPermissionsProvider;
  }
}
