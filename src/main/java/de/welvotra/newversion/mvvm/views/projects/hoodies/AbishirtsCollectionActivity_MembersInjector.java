/*
 * Wires an AbishirtsCollectionActivity with its Picasso loader, ABIHomeAPI client and
 * PreferencesResources. The three providers given to the constructor or create are kept unchanged.
 * injectMembers reads each one once per call and writes the result into the matching field, while
 * each static inject method writes one field from an argument without any provider.
 */
package de.welvotra.newversion.mvvm.views.projects.hoodies;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.welvotra.newversion.network.ABIHomeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class AbishirtsCollectionActivity_MembersInjector implements MembersInjector<AbishirtsCollectionActivity> {
    /**
     * The parameter order of the constructor and create (Picasso, API, preferences) follows these
     * fields; callers must pass the providers in that order.
     */
    private final Provider<Picasso> mPicassoProvider;
    private final Provider<ABIHomeAPI> mABIHomeAPIProvider;
    private final Provider<PreferencesResources> mPreferencesResourcesProvider;

    public AbishirtsCollectionActivity_MembersInjector(Provider<Picasso> mPicassoProvider, Provider<ABIHomeAPI> mABIHomeAPIProvider, Provider<PreferencesResources> mPreferencesResourcesProvider) {
        this.mPicassoProvider = mPicassoProvider;
        this.mABIHomeAPIProvider = mABIHomeAPIProvider;
        this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    }

    public static MembersInjector<AbishirtsCollectionActivity> create(Provider<Picasso> mPicassoProvider, Provider<ABIHomeAPI> mABIHomeAPIProvider, Provider<PreferencesResources> mPreferencesResourcesProvider) {
        return new AbishirtsCollectionActivity_MembersInjector(mPicassoProvider, mABIHomeAPIProvider, mPreferencesResourcesProvider);
    }

    /**
     * Each field is overwritten on every call. Repeated injection replaces earlier values rather
     * than keeping them, and a null instance throws NullPointerException at the first assignment.
     */
    @Override
    public void injectMembers(AbishirtsCollectionActivity instance) {
        instance.mPicasso = mPicassoProvider.get();
        instance.mABIHomeAPI = mABIHomeAPIProvider.get();
        instance.mPreferencesResources = mPreferencesResourcesProvider.get();
    }

    public static void injectMPicasso(AbishirtsCollectionActivity instance, Picasso mPicasso) {
        instance.mPicasso = mPicasso;
    }

    /**
     * Sets only mABIHomeAPI; Picasso and preferences keep whatever they held before.
     */
    public static void injectMABIHomeAPI(AbishirtsCollectionActivity instance, ABIHomeAPI mABIHomeAPI) {
        instance.mABIHomeAPI = mABIHomeAPI;
    }

    public static void injectMPreferencesResources(AbishirtsCollectionActivity instance, PreferencesResources mPreferencesResources) {
        instance.mPreferencesResources = mPreferencesResources;
    }

}
