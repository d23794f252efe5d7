/*
 * Supplies the single Picasso field of an AbimottoArchivePagerActivity, either from the stored
 * provider through injectMembers or from a caller-given object through injectMPicasso.
 */
package de.welvotra.newversion.mvvm.views.projects.hoodies;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbimottoArchivePagerActivity_MembersInjector implements MembersInjector<AbimottoArchivePagerActivity> {
    private final Provider<Picasso> mPicassoProvider;

    public AbimottoArchivePagerActivity_MembersInjector(Provider<Picasso> mPicassoProvider) {
        this.mPicassoProvider = mPicassoProvider;
    }

    public static MembersInjector<AbimottoArchivePagerActivity> create(Provider<Picasso> mPicassoProvider) {
        return new AbimottoArchivePagerActivity_MembersInjector(mPicassoProvider);
    }

    /**
     * Calls the provider anew on each injection, so injecting the same activity twice overwrites
     * the field with whatever get returns at that time.
     */
    @Override
    public void injectMembers(AbimottoArchivePagerActivity instance) {
        instance.mPicasso = mPicassoProvider.get();
    }

    public static void injectMPicasso(AbimottoArchivePagerActivity instance, Picasso mPicasso) {
        instance.mPicasso = mPicasso;
    }

}
