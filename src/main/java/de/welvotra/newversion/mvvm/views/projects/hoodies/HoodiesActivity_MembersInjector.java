/*
 * Provides a HoodiesActivity with its ABIHomeAPI client (stored in mApi), PreferencesResources and
 * Picasso. The providers are captured by the constructor or create, and injectMembers draws one
 * value from each and assigns the fields directly. The static inject methods set one field from a
 * given value.
 */
package de.welvotra.newversion.mvvm.views.projects.hoodies;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class HoodiesActivity_MembersInjector implements MembersInjector<HoodiesActivity> {
    /**
     * Feeds the activity's mApi field; the provider is first in both the constructor and create.
     */
    private final Provider<ABIHomeAPI> mApiProvider;
    private final Provider<PreferencesResources> mPreferencesResourcesProvider;
    private final Provider<Picasso> mPicassoProvider;

    public HoodiesActivity_MembersInjector(Provider<ABIHomeAPI> mApiProvider, Provider<PreferencesResources> mPreferencesResourcesProvider, Provider<Picasso> mPicassoProvider) {
        this.mApiProvider = mApiProvider;
        this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
        this.mPicassoProvider = mPicassoProvider;
    }

    public static MembersInjector<HoodiesActivity> create(Provider<ABIHomeAPI> mApiProvider, Provider<PreferencesResources> mPreferencesResourcesProvider, Provider<Picasso> mPicassoProvider) {
        return new HoodiesActivity_MembersInjector(mApiProvider, mPreferencesResourcesProvider, mPicassoProvider);
    }

    /**
     * Writes mApi, then preferences, then Picasso, with no null checks, so a provider that throws
     * leaves the earlier fields already set.
     */
    @Override
    public void injectMembers(HoodiesActivity instance) {
        instance.mApi = mApiProvider.get();
        instance.mPreferencesResources = mPreferencesResourcesProvider.get();
        instance.mPicasso = mPicassoProvider.get();
    }

    /**
     * Bypasses the provider and stores the argument directly, even if it is null.
     */
    public static void injectMApi(HoodiesActivity instance, ABIHomeAPI mApi) {
        instance.mApi = mApi;
    }

    public static void injectMPreferencesResources(HoodiesActivity instance, PreferencesResources mPreferencesResources) {
        instance.mPreferencesResources = mPreferencesResources;
    }

    public static void injectMPicasso(HoodiesActivity instance, Picasso mPicasso) {
        instance.mPicasso = mPicasso;
    }

}
