/*
 * Supplies an AddChooseTypeActivity with a NodeAPI client, the preferences helper and a Picasso
 * loader, with no Gson. The constructor or create keeps the three providers. injectMembers asks
 * them in that order and hands each value to a static setter that writes the activity field
 * directly.
 */
package de.welvotra.newversion.mvvm.views.projects.calendar;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import de.welvotra.newversion.network.NodeAPI;
import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class AddChooseTypeActivity_MembersInjector implements MembersInjector<AddChooseTypeActivity> {
  /**
   * Provider of the NodeAPI client that is written to the activity's mAPI field.
   */
  private final Provider<NodeAPI> mAPIProvider;

  private final Provider<PreferencesResources> mPreferencesResourcesProvider;

  private final Provider<Picasso> mPicassoProvider;

  public AddChooseTypeActivity_MembersInjector(Provider<NodeAPI> mAPIProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider, Provider<Picasso> mPicassoProvider) {
    this.mAPIProvider = mAPIProvider;
    this.mPreferencesResourcesProvider = mPreferencesResourcesProvider;
    this.mPicassoProvider = mPicassoProvider;
  }

  public static MembersInjector<AddChooseTypeActivity> create(Provider<NodeAPI> mAPIProvider,
      Provider<PreferencesResources> mPreferencesResourcesProvider, Provider<Picasso> mPicassoProvider) {
    return new AddChooseTypeActivity_MembersInjector(mAPIProvider, mPreferencesResourcesProvider, mPicassoProvider);
  }

  @Override
  public void injectMembers(AddChooseTypeActivity instance) {
    // Providers are read here rather than at construction, so a second injectMembers call replaces
    // all three fields with whatever the providers yield then.
    injectMAPI(instance, mAPIProvider.get());
    injectMPreferencesResources(instance, mPreferencesResourcesProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
  }

  public static void injectMAPI(AddChooseTypeActivity instance, NodeAPI mAPI) {
    instance.mAPI = mAPI;
  }

  public static void injectMPreferencesResources(AddChooseTypeActivity instance,
      PreferencesResources mPreferencesResources) {
    instance.mPreferencesResources = mPreferencesResources;
  }

  public static void injectMPicasso(AddChooseTypeActivity instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }
}
