/*
 * Injects a SurveysActivity. The instance receives its API client, preferences and Picasso from
 * three providers, which are queried once each on every injectMembers call. The static inject
 * methods do the plain field assignment. injectMembers is only the step that pulls the values from
 * the providers, in a fixed order.
 */
package de.welvotra.newversion.mvvm.views.surveys;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

/**
 * Fills the injected fields of a SurveysActivity. The providers are only stored here, so no dependency is
 * obtained until injectMembers runs.
 */
public final class SurveysActivity_MembersInjector implements MembersInjector<SurveysActivity> {
  /**
   * Consulted only when injectMembers runs, once per injected activity.
   */
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  private final Provider<Picasso> mPicassoProvider;

  public SurveysActivity_MembersInjector(Provider<ABIHomeAPI> mApiProvider, Provider<PreferencesResources> mPreferencesResourcesProvider, Provider<Picasso> mPicassoProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<SurveysActivity> create(Provider<ABIHomeAPI> mApiProvider, Provider<PreferencesResources> mPreferencesResourcesProvider, Provider<Picasso> mPicassoProvider) {
    return new SurveysActivity_MembersInjector(mApiProvider, mPreferencesResourcesProvider, mPicassoProvider);
  }

  @Override
  public void injectMembers(SurveysActivity instance) {
    // An exception from one get leaves the later fields unassigned. The activity then meets an
    // uninitialized lateinit property when it reads them.
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMApi(SurveysActivity instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(SurveysActivity instance, PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }

  public static void injectMPicasso(SurveysActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
