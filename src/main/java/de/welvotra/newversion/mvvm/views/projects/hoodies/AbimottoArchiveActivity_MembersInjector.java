/*
 * Fills the Picasso, ABIHomeAPI and PreferencesResources fields of an AbimottoArchiveActivity from
 * three providers held for the injector's lifetime. injectMembers pulls a value from each provider
 * on every call and assigns it directly. The static inject methods each set one field from a
 * caller-supplied value instead.
 */
package de.welvotra.newversion.mvvm.views.projects.hoodies;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class AbimottoArchiveActivity_MembersInjector implements MembersInjector<AbimottoArchiveActivity> {
    /**
     * These are kept as providers rather than values, so each injectMembers call asks again;
     * whether that yields a fresh or a shared object depends on how the provider is bound.
     */
    private final Provider<Picasso> mPicassoProvider;
    private final Provider<ABIHomeAPI> mABIHomeAPIProvider;
    private final Provider<PreferencesResources> mPreferencesResourcesProvider;

    public AbimottoArchiveActivity_MembersInjector(Provider<Picasso> mPicassoProvider, Provider<ABIHomeAPI> mABIHomeAPIProvider, Provider<PreferencesResources> mPreferencesResourcesProvider) {
        this.mPicassoProvider = mPicassoProvider;
        this.mABIHomeAPIProvider = mABIHomeAPIProvider;
        this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    }

    public static MembersInjector<AbimottoArchiveActivity> create(Provider<Picasso> mPicassoProvider, Provider<ABIHomeAPI> mABIHomeAPIProvider, Provider<PreferencesResources> mPreferencesResourcesProvider) {
        return new AbimottoArchiveActivity_MembersInjector(mPicassoProvider, mABIHomeAPIProvider, mPreferencesResourcesProvider);
    }

    /**
     * Assigns Picasso first, then the API, then preferences. A null instance throws
     * NullPointerException at the first assignment.
     */
    @Override
    public void injectMembers(AbimottoArchiveActivity instance) {
        instance.mPicasso = mPicassoProvider.get();
        instance.mABIHomeAPI = mABIHomeAPIProvider.get();
        instance.mPreferencesResources = mPreferencesResourcesProvider.get();
    }

    /**
     * This does not consult any provider; the passed object, even null, replaces whatever the
     * field held.
     */
    public static void injectMPicasso(AbimottoArchiveActivity instance, Picasso mPicasso) {
        instance.mPicasso = mPicasso;
    }

    public static void injectMABIHomeAPI(AbimottoArchiveActivity instance, ABIHomeAPI mABIHomeAPI) {
        instance.mABIHomeAPI = mABIHomeAPI;
    }

    public static void injectMPreferencesResources(AbimottoArchiveActivity instance, PreferencesResources mPreferencesResources) {
        instance.mPreferencesResources = mPreferencesResources;
    }

}
