/*
 * Sets the permissions field of a YearbooksActivity from a Dagger provider. The constructor or
 * create keeps the provider, and each injectMembers call asks it for a value and passes that to
 * the static setter, which writes the field directly.
 */
package de.welvotra.newversion.mvvm.views.projects.yearbooks;

import dagger.MembersInjector;

import de.welvotra.newversion.PermissionsProvider;

import javax.inject.Provider;

public final class YearbooksActivity_MembersInjector implements MembersInjector<YearbooksActivity> {
  private final Provider<PermissionsProvider> mPermissionsProvider;

  public YearbooksActivity_MembersInjector(Provider<PermissionsProvider> mPermissionsProvider) {
    this.mPermissionsProvider = mPermissionsProvider;
  }

  public static MembersInjector<YearbooksActivity> create(
      Provider<PermissionsProvider> mPermissionsProvider) {
    return new YearbooksActivity_MembersInjector(mPermissionsProvider);
  }

  @Override
  public void injectMembers(YearbooksActivity instance) {
    // A fresh get call is made for each activity injected, so whether activities share one
    // PermissionsProvider depends on how the provider is bound, not on this class.
    injectMPermissionsProvider(instance, mPermissionsProvider.get());
  }

  public static void injectMPermissionsProvider(YearbooksActivity instance,
      PermissionsProvider mPermissionsProvider) {
    instance.mPermissionsProvider = mPermissionsProvider;
  }
}
