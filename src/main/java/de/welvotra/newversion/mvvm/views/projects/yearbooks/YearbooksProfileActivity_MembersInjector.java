/*
 * Fills three fields of a YearbooksProfileActivity: the API client, the preferences helper and a
 * Picasso image loader. Each is taken from its own provider, which the constructor or create
 * stores. injectMembers calls get on the three providers in turn and hands each result to a static
 * setter that assigns the matching field directly.
 */
package de.welvotra.newversion.mvvm.views.projects.yearbooks;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class YearbooksProfileActivity_MembersInjector implements MembersInjector<YearbooksProfileActivity> {
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  private final Provider<Picasso> mPicassoProvider;

  public YearbooksProfileActivity_MembersInjector(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<Picasso> mPicassoProvider) {
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<YearbooksProfileActivity> create(
      Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<Picasso> mPicassoProvider) {
    return new YearbooksProfileActivity_MembersInjector(mApiProvider, mPreferencesResourcesProvider, mPicassoProvider);
  }

  @Override
  public void injectMembers(YearbooksProfileActivity instance) {
    // Fields are set in this fixed order: API, preferences, then Picasso. If a later provider
    // throws, the earlier fields stay set and the rest stay untouched.
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMApi(YearbooksProfileActivity instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(YearbooksProfileActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }

  /**
   * Writes the loader straight into the activity field, so a caller can also supply a Picasso
   * instance directly without going through a provider.
   */
  public static void injectMPicasso(YearbooksProfileActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
