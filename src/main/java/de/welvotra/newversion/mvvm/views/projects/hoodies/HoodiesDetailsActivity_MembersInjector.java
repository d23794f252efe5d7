/*
 * Populates a HoodiesDetailsActivity with an ABIHomeAPI client, PreferencesResources, a Gson
 * instance and Picasso. Providers handed to the constructor or create are stored without being
 * called. Each injectMembers call then draws a value from all four and assigns them to the
 * activity's fields. The static inject methods write a single field from a caller-held value.
 */
package de.welvotra.newversion.mvvm.views.projects.hoodies;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class HoodiesDetailsActivity_MembersInjector implements MembersInjector<HoodiesDetailsActivity> {
    /**
     * The four provider fields follow the parameter order of the constructor and create: API,
     * preferences, Gson, Picasso.
     */
    private final Provider<ABIHomeAPI> mApiProvider;
    private final Provider<PreferencesResources> mPreferencesResourcesProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Picasso> mPicassoProvider;

    /**
     * Only keeps references; nothing is resolved here, so a provider that would fail does so only
     * on injection.
     */
    public HoodiesDetailsActivity_MembersInjector(Provider<ABIHomeAPI> mApiProvider, Provider<PreferencesResources> mPreferencesResourcesProvider, Provider<Gson> mGsonProvider, Provider<Picasso> mPicassoProvider) {
        this.mApiProvider = mApiProvider;
        this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
        this.mGsonProvider = mGsonProvider;
        this.mPicassoProvider = mPicassoProvider;
    }

    public static MembersInjector<HoodiesDetailsActivity> create(Provider<ABIHomeAPI> mApiProvider, Provider<PreferencesResources> mPreferencesResourcesProvider, Provider<Gson> mGsonProvider, Provider<Picasso> mPicassoProvider) {
        return new HoodiesDetailsActivity_MembersInjector(mApiProvider, mPreferencesResourcesProvider, mGsonProvider, mPicassoProvider);
    }

    /**
     * Assignment runs API, preferences, Gson, Picasso. A null instance throws NullPointerException
     * at the first assignment, and an exception from one provider's get stops the rest.
     */
    @Override
    public void injectMembers(HoodiesDetailsActivity instance) {
        instance.mApi = mApiProvider.get();
        instance.mPreferencesResources = mPreferencesResourcesProvider.get();
        instance.mGson = mGsonProvider.get();
        instance.mPicasso = mPicassoProvider.get();
    }

    public static void injectMApi(HoodiesDetailsActivity instance, ABIHomeAPI mApi) {
        instance.mApi = mApi;
    }

    public static void injectMPreferencesResources(HoodiesDetailsActivity instance, PreferencesResources mPreferencesResources) {
        instance.mPreferencesResources = mPreferencesResources;
    }

    /**
     * Replaces only the Gson field with the argument; the other three fields are not touched.
     */
    public static void injectMGson(HoodiesDetailsActivity instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMPicasso(HoodiesDetailsActivity instance, Picasso mPicasso) {
        instance.mPicasso = mPicasso;
    }

}
