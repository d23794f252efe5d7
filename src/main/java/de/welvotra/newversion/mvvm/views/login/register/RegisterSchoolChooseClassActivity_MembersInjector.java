/*
 * Assigns the SearchAPI field of a RegisterSchoolChooseClassActivity under Dagger's
 * MembersInjector contract. The provider is held unresolved until injectMembers, which fetches one
 * value per call and writes it through the static setter.
 */
package de.welvotra.newversion.mvvm.views.login.register;

import dagger.MembersInjector;

import de.welvotra.newversion.network.SearchAPI;

import javax.inject.Provider;

public final class RegisterSchoolChooseClassActivity_MembersInjector implements MembersInjector<RegisterSchoolChooseClassActivity> {
  private final Provider<SearchAPI> mApiProvider;

  public RegisterSchoolChooseClassActivity_MembersInjector(Provider<SearchAPI> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<RegisterSchoolChooseClassActivity> create(
      Provider<SearchAPI> mApiProvider) {
    return new RegisterSchoolChooseClassActivity_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(RegisterSchoolChooseClassActivity instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(RegisterSchoolChooseClassActivity instance, SearchAPI mApi) {
    // Writes the field directly, so a value can be set by hand without any provider.
    instance.mApi = mApi;
  }
}
