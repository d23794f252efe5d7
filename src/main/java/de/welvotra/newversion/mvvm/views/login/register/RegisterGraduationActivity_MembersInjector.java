/*
 * Gives a RegisterGraduationActivity its SearchAPI field under Dagger's MembersInjector contract.
 * The provider is stored at construction and read only inside injectMembers, whose value the
 * static setter assigns.
 */
package de.welvotra.newversion.mvvm.views.login.register;

import dagger.MembersInjector;

import de.welvotra.newversion.network.SearchAPI;

import javax.inject.Provider;

public final class RegisterGraduationActivity_MembersInjector implements MembersInjector<RegisterGraduationActivity> {
  private final Provider<SearchAPI> mApiProvider;

  public RegisterGraduationActivity_MembersInjector(Provider<SearchAPI> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<RegisterGraduationActivity> create(Provider<SearchAPI> mApiProvider) {
    return new RegisterGraduationActivity_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(RegisterGraduationActivity instance) {
    // A null provider or a throwing get fails here, leaving the field unset.
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(RegisterGraduationActivity instance, SearchAPI mApi) {
    instance.mApi = mApi;
  }
}
