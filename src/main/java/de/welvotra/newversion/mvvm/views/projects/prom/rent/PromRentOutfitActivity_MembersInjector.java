/*
 * Injects a Picasso into a PromRentOutfitActivity by calling the stored Provider each time
 * injectMembers runs and assigning the result to the activity's mPicasso field.
 */
package de.welvotra.newversion.mvvm.views.projects.prom.rent;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromRentOutfitActivity_MembersInjector implements MembersInjector<PromRentOutfitActivity> {
  private final Provider<Picasso> mPicassoProvider;

  public PromRentOutfitActivity_MembersInjector(Provider<Picasso> mPicassoProvider) {
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<PromRentOutfitActivity> create(Provider<Picasso> mPicassoProvider) {
    return new PromRentOutfitActivity_MembersInjector(mPicassoProvider);
  }

  @Override
  public void injectMembers(PromRentOutfitActivity instance) {
    // Calling injectMembers again replaces the field with whatever the provider returns on that
    // call.
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMPicasso(PromRentOutfitActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
