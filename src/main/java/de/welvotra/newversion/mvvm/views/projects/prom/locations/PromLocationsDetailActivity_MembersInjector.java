/*
 * Gives a PromLocationsDetailActivity its Picasso field: injectMembers queries the Provider passed
 * to the constructor or create, once per call, and writes the result into the activity.
 */
package de.welvotra.newversion.mvvm.views.projects.prom.locations;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromLocationsDetailActivity_MembersInjector implements MembersInjector<PromLocationsDetailActivity> {
  private final Provider<Picasso> mPicassoProvider;

  public PromLocationsDetailActivity_MembersInjector(Provider<Picasso> mPicassoProvider) {
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<PromLocationsDetailActivity> create(
      Provider<Picasso> mPicassoProvider) {
    return new PromLocationsDetailActivity_MembersInjector(mPicassoProvider);
  }

  @Override
  public void injectMembers(PromLocationsDetailActivity instance) {
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMPicasso(PromLocationsDetailActivity instance, Picasso mPicasso) {
    // Needs mPicasso to be accessible from this package, since it is assigned directly rather than
    // through a setter.
    instance.mPicasso = mPicasso;
  }
}
