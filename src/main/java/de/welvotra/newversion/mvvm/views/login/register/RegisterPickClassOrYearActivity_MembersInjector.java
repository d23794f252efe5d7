/*
 * Gives a RegisterPickClassOrYearActivity its SearchAPI field under Dagger's MembersInjector
 * contract. The stored provider is read lazily on each injectMembers call, and the result is
 * assigned by the static setter.
 */
package de.welvotra.newversion.mvvm.views.login.register;

import dagger.MembersInjector;

import de.welvotra.newversion.network.SearchAPI;

import javax.inject.Provider;

public final class RegisterPickClassOrYearActivity_MembersInjector implements MembersInjector<RegisterPickClassOrYearActivity> {
  private final Provider<SearchAPI> mApiProvider;

  public RegisterPickClassOrYearActivity_MembersInjector(Provider<SearchAPI> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<RegisterPickClassOrYearActivity> create(
      Provider<SearchAPI> mApiProvider) {
    return new RegisterPickClassOrYearActivity_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(RegisterPickClassOrYearActivity instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(RegisterPickClassOrYearActivity instance, SearchAPI mApi) {
    // Direct assignment: callable without a provider, and it needs the field to be visible from
    // this package.
    instance.mApi = mApi;
  }
}
