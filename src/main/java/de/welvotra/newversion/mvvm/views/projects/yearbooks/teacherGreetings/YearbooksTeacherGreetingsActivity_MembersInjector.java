/*
 * Sets the API client, preferences wrapper and Picasso fields on a
 * YearbooksTeacherGreetingsActivity. injectMembers obtains one value from each of the three stored
 * providers and passes it to the matching static setter, which assigns the activity field
 * directly. The setters are public and static, so one field can be set alone.
 */
package de.welvotra.newversion.mvvm.views.projects.yearbooks.teacherGreetings;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class YearbooksTeacherGreetingsActivity_MembersInjector
    implements MembersInjector<YearbooksTeacherGreetingsActivity> {
  /**
   * A null provider is accepted here and only fails with NullPointerException when injectMembers
   * calls get on it.
   */
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  private final Provider<Picasso> mPicassoProvider;

  public YearbooksTeacherGreetingsActivity_MembersInjector(
      Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<Picasso> mPicassoProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<YearbooksTeacherGreetingsActivity> create(
      Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<Picasso> mPicassoProvider) {
    return new YearbooksTeacherGreetingsActivity_MembersInjector(
        mApiProvider,
        mPreferencesResourcesProvider,
        mPicassoProvider);
  }

  @Override
  public void injectMembers(YearbooksTeacherGreetingsActivity instance) {
    // Calling injectMembers again fetches new values and overwrites all three fields.
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMApi(YearbooksTeacherGreetingsActivity instance, ABIHomeAPI mApi) {
    // The field must be accessible from this package for this direct write to compile.
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(YearbooksTeacherGreetingsActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }

  public static void injectMPicasso(YearbooksTeacherGreetingsActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
