/*
 * Fills four fields of a BaseFormRequestActivity: the API client, the preferences store, the
 * permissions helper and the Picasso image loader. The constructor or create stores the four
 * providers, and no provider is called until injectMembers runs. Each run calls every provider's
 * get once and writes the result straight into the matching field through the static setters.
 * Callers can also use those setters on their own to set a single field.
 */
package de.welvotra.newversion.mvvm.views.requests;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.welvotra.newversion.PermissionsProvider;
import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class BaseFormRequestActivity_MembersInjector implements MembersInjector<BaseFormRequestActivity> {
  private final Provider<ABIHomeAPI> mApiProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  private final Provider<PermissionsProvider> mPermissionsProvider;

  private final Provider<Picasso> mPicassoProvider;

  public BaseFormRequestActivity_MembersInjector(Provider<ABIHomeAPI> mApiProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<PermissionsProvider> mPermissionsProvider,
      Provider<Picasso> mPicassoProvider) {
    // Providers are only stored here. A null provider is not rejected; it causes a
    // NullPointerException on the first injectMembers call.
    this.mApiProvider = mApiProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mPermissionsProvider = mPermissionsProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<BaseFormRequestActivity> create(
      Provider<ABIHomeAPI> mApiProvider, Provider<PreferencesResources> mPreferencesResourcesProvider,
      Provider<PermissionsProvider> mPermissionsProvider, Provider<Picasso> mPicassoProvider) {
    return new BaseFormRequestActivity_MembersInjector(mApiProvider, mPreferencesResourcesProvider, mPermissionsProvider, mPicassoProvider);
  }

  @Override
  public void injectMembers(BaseFormRequestActivity instance) {
    // Fields are set in this order. If a get throws, for example on the third provider, mApi and
    // mPreferencesResources are already assigned and mPicasso stays untouched.
    injectMApi(instance, mApiProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
    injectMPermissionsProvider(instance, mPermissionsProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMApi(BaseFormRequestActivity instance, ABIHomeAPI mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPreferencesResources(BaseFormRequestActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }

  public static void injectMPermissionsProvider(BaseFormRequestActivity instance,
      PermissionsProvider mPermissionsProvider) {
    instance.mPermissionsProvider = mPermissionsProvider;
  }

  public static void injectMPicasso(BaseFormRequestActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
