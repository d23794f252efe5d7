/*
 * Supplies a RecruitmentDetailActivity with a NodeAPI and a Picasso. injectMembers fetches from
 * the two Providers given at construction, API first, and writes each value straight into the
 * activity's fields through the static inject methods.
 */
package de.welvotra.newversion.mvvm.views.projects.recruitment;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.welvotra.newversion.network.NodeAPI;

import javax.inject.Provider;

public final class RecruitmentDetailActivity_MembersInjector implements MembersInjector<RecruitmentDetailActivity> {
  private final Provider<NodeAPI> mApiProvider;

  private final Provider<Picasso> mPicassoProvider;

  public RecruitmentDetailActivity_MembersInjector(Provider<NodeAPI> mApiProvider,
      Provider<Picasso> mPicassoProvider) {
    this.mApiProvider = mApiProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<RecruitmentDetailActivity> create(Provider<NodeAPI> mApiProvider,
      Provider<Picasso> mPicassoProvider) {
    return new RecruitmentDetailActivity_MembersInjector(mApiProvider, mPicassoProvider);
  }

  @Override
  public void injectMembers(RecruitmentDetailActivity instance) {
    // Each call to injectMembers fetches anew, so injecting the same activity twice replaces both
    // fields with the providers' latest values.
    injectMApi(instance, mApiProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMApi(RecruitmentDetailActivity instance, NodeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPicasso(RecruitmentDetailActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
