/*
 * Fills three fields of a RecruitmentActivity: a NodeAPI, a Picasso and a PreferencesResources.
 * The Providers are kept in final fields from construction, in that constructor order.
 * injectMembers draws one value from each and passes it to a static inject method that assigns the
 * activity's field. The static methods are public, so a single field can also be set on its own.
 */
package de.welvotra.newversion.mvvm.views.projects.recruitment;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.welvotra.newversion.network.NodeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class RecruitmentActivity_MembersInjector implements MembersInjector<RecruitmentActivity> {
  private final Provider<NodeAPI> mApiProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  public RecruitmentActivity_MembersInjector(Provider<NodeAPI> mApiProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider) {
    this.mApiProvider = mApiProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
  }

  public static MembersInjector<RecruitmentActivity> create(Provider<NodeAPI> mApiProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider) {
    return new RecruitmentActivity_MembersInjector(mApiProvider, mPicassoProvider, mPreferencesResourcesProvider);
  }

  @Override
  public void injectMembers(RecruitmentActivity instance) {
    // Order is API, then Picasso, then preferences; if a provider throws, the later fields stay
    // unset.
    injectMApi(instance, mApiProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
  }

  public static void injectMApi(RecruitmentActivity instance, NodeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPicasso(RecruitmentActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMPreferencesResources(RecruitmentActivity instance,
      PreferencesResources mPreferencesResources) {
    // Stored without a null check, overwriting any earlier value.
    instance.mPreferencesResources = mPreferencesResources;
  }
}
