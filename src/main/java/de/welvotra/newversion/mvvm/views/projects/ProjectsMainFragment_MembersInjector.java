/*
 * Hands a ProjectsMainFragment its PermissionsProvider and preferences helper. The two providers
 * are stored at construction and injectMembers reads them in that order. The static setters write
 * the fragment's fields without any checks, so a null from a provider ends up in the field.
 */
package de.welvotra.newversion.mvvm.views.projects;

import dagger.MembersInjector;

import de.welvotra.newversion.PermissionsProvider;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class ProjectsMainFragment_MembersInjector implements MembersInjector<ProjectsMainFragment> {
  /**
   * A javax.inject provider whose get yields PermissionsProvider values; the name matches the
   * fragment field it fills, not its own type.
   */
  private final Provider<PermissionsProvider> mPermissionsProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  public ProjectsMainFragment_MembersInjector(Provider<PermissionsProvider> mPermissionsProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider) {
    this.mPermissionsProvider = mPermissionsProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
  }

  public static MembersInjector<ProjectsMainFragment> create(
      Provider<PermissionsProvider> mPermissionsProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider) {
    return new ProjectsMainFragment_MembersInjector(mPermissionsProvider, mPreferencesResourcesProvider);
  }

  @Override
  public void injectMembers(ProjectsMainFragment instance) {
    injectMPermissionsProvider(instance, mPermissionsProvider.get());
    // Both providers are read at this moment, so the fragment holds whatever they produce when
    // injection runs.
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
  }

  public static void injectMPermissionsProvider(ProjectsMainFragment instance,
      PermissionsProvider mPermissionsProvider) {
    instance.mPermissionsProvider = mPermissionsProvider;
  }

  public static void injectMPreferencesResources(ProjectsMainFragment instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }
}
