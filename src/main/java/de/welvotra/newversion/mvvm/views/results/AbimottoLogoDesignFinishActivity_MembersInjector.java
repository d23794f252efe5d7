/*
 * Sets the one PreferencesResources field of an AbimottoLogoDesignFinishActivity from a stored
 * provider. The constructor or create keeps the provider, and it is asked for a value only when
 * injectMembers runs, once per call.
 */
package de.welvotra.newversion.mvvm.views.results;

import dagger.MembersInjector;

import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class AbimottoLogoDesignFinishActivity_MembersInjector implements MembersInjector<AbimottoLogoDesignFinishActivity> {
  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  public AbimottoLogoDesignFinishActivity_MembersInjector(
      Provider<PreferencesResources> mPreferencesResourcesProvider) {
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
  }

  public static MembersInjector<AbimottoLogoDesignFinishActivity> create(
      Provider<PreferencesResources> mPreferencesResourcesProvider) {
    return new AbimottoLogoDesignFinishActivity_MembersInjector(mPreferencesResourcesProvider);
  }

  @Override
  public void injectMembers(AbimottoLogoDesignFinishActivity instance) {
    // Whatever get returns is written as is, null included. A second call to injectMembers
    // replaces the field with the result of a new get call.
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
  }

  public static void injectMPreferencesResources(AbimottoLogoDesignFinishActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }
}
