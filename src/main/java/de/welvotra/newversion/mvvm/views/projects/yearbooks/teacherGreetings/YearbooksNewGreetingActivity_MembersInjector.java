/*
 * Injects the API client, preferences wrapper and Picasso fields into a
 * YearbooksNewGreetingActivity. The three providers are held from construction, and each
 * injectMembers call draws one value from each and assigns it through a static method that writes
 * the activity field directly. Those static methods also let a caller set one field without an
 * injector.
 */
package de.welvotra.newversion.mvvm.views.projects.yearbooks.teacherGreetings;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class YearbooksNewGreetingActivity_MembersInjector
    implements MembersInjector<YearbooksNewGreetingActivity> {
  /**
   * Stored as providers so values are obtained at injection time, not when the injector is
   * created.
   */
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  private final Provider<Picasso> mPicassoProvider;

  public YearbooksNewGreetingActivity_MembersInjector(
      Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<Picasso> mPicassoProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<YearbooksNewGreetingActivity> create(
      Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<Picasso> mPicassoProvider) {
    return new YearbooksNewGreetingActivity_MembersInjector(
        mApiProvider,
        mPreferencesResourcesProvider,
        mPicassoProvider);
  }

  @Override
  public void injectMembers(YearbooksNewGreetingActivity instance) {
    // Assignment runs API, then preferences, then Picasso; an exception from a provider stops the
    // sequence and leaves the earlier fields set.
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMApi(YearbooksNewGreetingActivity instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(YearbooksNewGreetingActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }

  public static void injectMPicasso(YearbooksNewGreetingActivity instance, Picasso mPicasso) {
    // No check on the value, so a null Picasso replaces any existing field value.
    instance.mPicasso = mPicasso;
  }
}
