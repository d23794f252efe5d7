/*
 * Fills a PromActivity's Picasso field: injectMembers asks the stored Provider for a Picasso on
 * each call and writes it straight into the activity.
 */
package de.welvotra.newversion.mvvm.views.projects.prom;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromActivity_MembersInjector implements MembersInjector<PromActivity> {
  private final Provider<Picasso> mPicassoProvider;

  public PromActivity_MembersInjector(Provider<Picasso> mPicassoProvider) {
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<PromActivity> create(Provider<Picasso> mPicassoProvider) {
    return new PromActivity_MembersInjector(mPicassoProvider);
  }

  @Override
  public void injectMembers(PromActivity instance) {
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMPicasso(PromActivity instance, Picasso mPicasso) {
    // Direct field write, so mPicasso must be reachable from this package; any earlier value is
    // overwritten.
    instance.mPicasso = mPicasso;
  }
}
