/*
 * Fills the four dependency fields of a CalendarActivity (the NodeAPI client,
 * PreferencesResources, Picasso and Gson) from providers captured by the constructor or create.
 * Each injectMembers call takes one value from every provider and writes it straight into the
 * activity's fields, so those fields must be reachable from this package. The static inject
 * methods set a single field from a value the caller supplies.
 */
package de.welvotra.newversion.mvvm.views.projects.calendar;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.welvotra.newversion.network.NodeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class CalendarActivity_MembersInjector implements MembersInjector<CalendarActivity> {
    /**
     * The providers are only stored here, and none is asked for a value until injectMembers runs,
     * so building the injector creates no dependencies.
     */
    private final Provider<NodeAPI> mAPIProvider;
    private final Provider<PreferencesResources> mPreferencesResourcesProvider;
    private final Provider<Picasso> mPicassoProvider;
    private final Provider<Gson> mGsonProvider;

    public CalendarActivity_MembersInjector(Provider<NodeAPI> mAPIProvider, Provider<PreferencesResources> mPreferencesResourcesProvider, Provider<Picasso> mPicassoProvider, Provider<Gson> mGsonProvider) {
        this.mAPIProvider = mAPIProvider;
        this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
        this.mPicassoProvider = mPicassoProvider;
        this.mGsonProvider = mGsonProvider;
    }

    public static MembersInjector<CalendarActivity> create(Provider<NodeAPI> mAPIProvider, Provider<PreferencesResources> mPreferencesResourcesProvider, Provider<Picasso> mPicassoProvider, Provider<Gson> mGsonProvider) {
        return new CalendarActivity_MembersInjector(mAPIProvider, mPreferencesResourcesProvider, mPicassoProvider, mGsonProvider);
    }

    /**
     * There are no null checks: a null instance throws NullPointerException at the first
     * assignment, and if a provider's get throws, the fields written before it stay set.
     */
    @Override
    public void injectMembers(CalendarActivity instance) {
        instance.mAPI = mAPIProvider.get();
        instance.mPreferencesResources = mPreferencesResourcesProvider.get();
        instance.mPicasso = mPicassoProvider.get();
        instance.mGson = mGsonProvider.get();
    }

    /**
     * Stores the given value as is, null included, and leaves the other three fields alone.
     */
    public static void injectMAPI(CalendarActivity instance, NodeAPI mAPI) {
        instance.mAPI = mAPI;
    }

    public static void injectMPreferencesResources(CalendarActivity instance, PreferencesResources mPreferencesResources) {
        instance.mPreferencesResources = mPreferencesResources;
    }

    public static void injectMPicasso(CalendarActivity instance, Picasso mPicasso) {
        instance.mPicasso = mPicasso;
    }

    public static void injectMGson(CalendarActivity instance, Gson mGson) {
        instance.mGson = mGson;
    }

}
