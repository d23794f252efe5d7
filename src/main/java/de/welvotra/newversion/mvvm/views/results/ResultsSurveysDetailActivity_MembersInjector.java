/*
 * Wires a ResultsSurveysDetailActivity with the API client, preferences store and Picasso image
 * loader. The constructor or create keeps the three providers. injectMembers then asks each for
 * one value, API first and Picasso last, and passes it to a static setter that assigns the
 * activity's field. The setters can also be called one at a time without an injector.
 */
package de.welvotra.newversion.mvvm.views.results;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class ResultsSurveysDetailActivity_MembersInjector implements MembersInjector<ResultsSurveysDetailActivity> {
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  private final Provider<Picasso> mPicassoProvider;

  public ResultsSurveysDetailActivity_MembersInjector(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<Picasso> mPicassoProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<ResultsSurveysDetailActivity> create(
      Provider<ABIHomeAPI> mApiProvider, Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<Picasso> mPicassoProvider) {
    return new ResultsSurveysDetailActivity_MembersInjector(mApiProvider, mPreferencesResourcesProvider, mPicassoProvider);
  }

  @Override
  public void injectMembers(ResultsSurveysDetailActivity instance) {
    // A throwing get halts the sequence, so an error from the Picasso provider leaves the API and
    // preferences fields assigned and mPicasso unset.
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMApi(ResultsSurveysDetailActivity instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(ResultsSurveysDetailActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }

  /**
   * Null is stored as is, since nothing here checks the Picasso instance.
   */
  public static void injectMPicasso(ResultsSurveysDetailActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
