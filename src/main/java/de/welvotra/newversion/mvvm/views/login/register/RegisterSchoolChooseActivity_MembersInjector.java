/*
 * Assigns the SearchAPI field of a RegisterSchoolChooseActivity under Dagger's MembersInjector
 * contract. Construction only keeps the provider; injectMembers queries it on each call and passes
 * the result to the static setter.
 */
package de.welvotra.newversion.mvvm.views.login.register;

import dagger.MembersInjector;

import de.welvotra.newversion.network.SearchAPI;

import javax.inject.Provider;

public final class RegisterSchoolChooseActivity_MembersInjector implements MembersInjector<RegisterSchoolChooseActivity> {
  private final Provider<SearchAPI> mApiProvider;

  public RegisterSchoolChooseActivity_MembersInjector(Provider<SearchAPI> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<RegisterSchoolChooseActivity> create(
      Provider<SearchAPI> mApiProvider) {
    return new RegisterSchoolChooseActivity_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(RegisterSchoolChooseActivity instance) {
    // A null instance passes get first and then fails with NullPointerException inside the setter.
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(RegisterSchoolChooseActivity instance, SearchAPI mApi) {
    instance.mApi = mApi;
  }
}
