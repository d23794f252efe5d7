/*
 * Sets the three injected fields of a TeacherGreetingsActivity. create and the constructor only
 * keep the providers. Each injectMembers call asks every provider for one value, in the order API
 * client, preferences, Picasso. It passes each value to the matching static inject method, which
 * assigns it straight to the activity's field. The static methods can also be called alone, with a
 * value that is already at hand.
 */
package de.welvotra.newversion.mvvm.views.results;

import dagger.MembersInjector;

import com.squareup.picasso.Picasso;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

/**
 * Fills the injected fields of a TeacherGreetingsActivity. The providers are only stored here, so no dependency is
 * obtained until injectMembers runs.
 */
public final class TeacherGreetingsActivity_MembersInjector implements MembersInjector<TeacherGreetingsActivity> {
  /**
   * get is called on this provider only inside injectMembers, once for each instance injected.
   */
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  private final Provider<Picasso> mPicassoProvider;

  public TeacherGreetingsActivity_MembersInjector(Provider<ABIHomeAPI> mApiProvider, Provider<PreferencesResources> mPreferencesResourcesProvider, Provider<Picasso> mPicassoProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<TeacherGreetingsActivity> create(Provider<ABIHomeAPI> mApiProvider, Provider<PreferencesResources> mPreferencesResourcesProvider, Provider<Picasso> mPicassoProvider) {
    return new TeacherGreetingsActivity_MembersInjector(mApiProvider, mPreferencesResourcesProvider, mPicassoProvider);
  }

  @Override
  public void injectMembers(TeacherGreetingsActivity instance) {
    // Whether get builds a new object or returns a shared one depends on how the provider was
    // bound. If a get throws, the fields after it stay unassigned.
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMApi(TeacherGreetingsActivity instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(TeacherGreetingsActivity instance, PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }

  public static void injectMPicasso(TeacherGreetingsActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
