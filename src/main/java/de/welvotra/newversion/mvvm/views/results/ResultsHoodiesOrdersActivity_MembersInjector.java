/*
 * Wires a ResultsHoodiesOrdersActivity with the API client, preferences store and Picasso image
 * loader. The three providers are not called until injectMembers, which asks each for one value in
 * turn and passes it to a static setter that assigns the activity's field. A caller can use the
 * same setters to set one field without building the injector.
 */
package de.welvotra.newversion.mvvm.views.results;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class ResultsHoodiesOrdersActivity_MembersInjector implements MembersInjector<ResultsHoodiesOrdersActivity> {
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  private final Provider<Picasso> mPicassoProvider;

  public ResultsHoodiesOrdersActivity_MembersInjector(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<Picasso> mPicassoProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<ResultsHoodiesOrdersActivity> create(
      Provider<ABIHomeAPI> mApiProvider, Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<Picasso> mPicassoProvider) {
    return new ResultsHoodiesOrdersActivity_MembersInjector(mApiProvider, mPreferencesResourcesProvider, mPicassoProvider);
  }

  @Override
  public void injectMembers(ResultsHoodiesOrdersActivity instance) {
    // With a null instance, the API provider's get still runs before the first assignment throws a
    // NullPointerException, so that provider is called once even though injection fails.
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMApi(ResultsHoodiesOrdersActivity instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(ResultsHoodiesOrdersActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }

  /**
   * The field is overwritten unconditionally, replacing any earlier value.
   */
  public static void injectMPicasso(ResultsHoodiesOrdersActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
