/*
 * Sets the API field of a RegisterSchoolDataActivity under Dagger's MembersInjector contract. The
 * provider is stored at construction and queried on each injectMembers call; the static setter
 * writes the value.
 */
package de.welvotra.newversion.mvvm.views.login.register;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;

import javax.inject.Provider;

public final class RegisterSchoolDataActivity_MembersInjector implements MembersInjector<RegisterSchoolDataActivity> {
  private final Provider<ABIHomeAPI> mApiProvider;

  public RegisterSchoolDataActivity_MembersInjector(Provider<ABIHomeAPI> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<RegisterSchoolDataActivity> create(
      Provider<ABIHomeAPI> mApiProvider) {
    return new RegisterSchoolDataActivity_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(RegisterSchoolDataActivity instance) {
    // If get throws, the exception propagates and the field keeps its previous value.
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(RegisterSchoolDataActivity instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }
}
