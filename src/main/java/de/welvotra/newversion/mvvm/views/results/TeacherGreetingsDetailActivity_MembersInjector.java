/*
 * Injects a TeacherGreetingsDetailActivity the same way. The three providers are held from
 * construction on. injectMembers takes one value from each provider per call and hands it to a
 * static setter, which writes it directly into the activity's field. Callers can bypass the
 * providers and call injectMApi, injectMPreferencesResources or injectMPicasso with a ready value.
 */
package de.welvotra.newversion.mvvm.views.results;

import dagger.MembersInjector;

import com.squareup.picasso.Picasso;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

/**
 * Fills the injected fields of a TeacherGreetingsDetailActivity. The providers are only stored here, so no dependency is
 * obtained until injectMembers runs.
 */
public final class TeacherGreetingsDetailActivity_MembersInjector implements MembersInjector<TeacherGreetingsDetailActivity> {
  /**
   * Read only in injectMembers, so a provider that is costly to resolve does no work until an
   * activity is injected.
   */
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  private final Provider<Picasso> mPicassoProvider;

  public TeacherGreetingsDetailActivity_MembersInjector(Provider<ABIHomeAPI> mApiProvider, Provider<PreferencesResources> mPreferencesResourcesProvider, Provider<Picasso> mPicassoProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<TeacherGreetingsDetailActivity> create(Provider<ABIHomeAPI> mApiProvider, Provider<PreferencesResources> mPreferencesResourcesProvider, Provider<Picasso> mPicassoProvider) {
    return new TeacherGreetingsDetailActivity_MembersInjector(mApiProvider, mPreferencesResourcesProvider, mPicassoProvider);
  }

  @Override
  public void injectMembers(TeacherGreetingsDetailActivity instance) {
    // The fields are filled in a fixed order. A failing provider leaves every field after it
    // unset, and the activity then fails on its first use of that field.
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMApi(TeacherGreetingsDetailActivity instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(TeacherGreetingsDetailActivity instance, PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }

  public static void injectMPicasso(TeacherGreetingsDetailActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
