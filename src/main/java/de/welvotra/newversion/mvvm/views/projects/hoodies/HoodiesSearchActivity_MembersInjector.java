/*
 * Fills a HoodiesSearchActivity's API client, preferences helper, Gson and Picasso fields. The
 * providers are fixed when the injector is built through the constructor or create. injectMembers
 * takes one value from each provider per call and writes it straight into the activity, which
 * needs those fields reachable from this package. The static inject methods set one field from a
 * supplied value.
 */
package de.welvotra.newversion.mvvm.views.projects.hoodies;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class HoodiesSearchActivity_MembersInjector implements MembersInjector<HoodiesSearchActivity> {
    /**
     * Stored providers are asked for values only inside injectMembers, once per call, never when
     * the injector is built.
     */
    private final Provider<ABIHomeAPI> mApiProvider;
    private final Provider<PreferencesResources> mPreferencesResourcesProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Picasso> mPicassoProvider;

    public HoodiesSearchActivity_MembersInjector(Provider<ABIHomeAPI> mApiProvider, Provider<PreferencesResources> mPreferencesResourcesProvider, Provider<Gson> mGsonProvider, Provider<Picasso> mPicassoProvider) {
        this.mApiProvider = mApiProvider;
        this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
        this.mGsonProvider = mGsonProvider;
        this.mPicassoProvider = mPicassoProvider;
    }

    public static MembersInjector<HoodiesSearchActivity> create(Provider<ABIHomeAPI> mApiProvider, Provider<PreferencesResources> mPreferencesResourcesProvider, Provider<Gson> mGsonProvider, Provider<Picasso> mPicassoProvider) {
        return new HoodiesSearchActivity_MembersInjector(mApiProvider, mPreferencesResourcesProvider, mGsonProvider, mPicassoProvider);
    }

    /**
     * Order of writes is API, preferences, Gson, Picasso. There are no null checks, so a null
     * instance throws NullPointerException, and a throwing provider leaves the earlier fields set.
     */
    @Override
    public void injectMembers(HoodiesSearchActivity instance) {
        instance.mApi = mApiProvider.get();
        instance.mPreferencesResources = mPreferencesResourcesProvider.get();
        instance.mGson = mGsonProvider.get();
        instance.mPicasso = mPicassoProvider.get();
    }

    /**
     * Sets mApi from the argument alone, null included, without calling any provider.
     */
    public static void injectMApi(HoodiesSearchActivity instance, ABIHomeAPI mApi) {
        instance.mApi = mApi;
    }

    public static void injectMPreferencesResources(HoodiesSearchActivity instance, PreferencesResources mPreferencesResources) {
        instance.mPreferencesResources = mPreferencesResources;
    }

    public static void injectMGson(HoodiesSearchActivity instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * Overwrites only the Picasso field; the API, preferences and Gson fields keep their current
     * values.
     */
    public static void injectMPicasso(HoodiesSearchActivity instance, Picasso mPicasso) {
        instance.mPicasso = mPicasso;
    }

}
