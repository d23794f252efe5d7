/*
 * Yields a Picasso instance by passing a PreferencesResources and the Application, each pulled
 * from its own provider, to NetModule.providePicasso. get() resolves preferences before the
 * application and forwards both through the static providePicasso, which turns a null result into
 * a NullPointerException. The factory holds only its module and the two providers, so each get()
 * reaches both providers and the module again.
 */
package de.welvotra.newversion.di.modules;

import android.app.Application;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.welvotra.newversion.utils.PreferencesResources;

import javax.inject.Provider;

public final class NetModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final NetModule module;

  private final Provider<PreferencesResources> preferencesResourcesProvider;

  private final Provider<Application> applicationProvider;

  public NetModule_ProvidePicassoFactory(NetModule module,
      Provider<PreferencesResources> preferencesResourcesProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.preferencesResourcesProvider = preferencesResourcesProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Picasso get() {
    return providePicasso(module, preferencesResourcesProvider.get(), applicationProvider.get());
  }

  public static NetModule_ProvidePicassoFactory create(NetModule module,
      Provider<PreferencesResources> preferencesResourcesProvider,
      Provider<Application> applicationProvider) {
    return new NetModule_ProvidePicassoFactory(module, preferencesResourcesProvider, applicationProvider);
  }

  /**
   * Callable with already-resolved arguments, skipping the providers altogether.
   */
  public static Picasso providePicasso(NetModule instance,
      PreferencesResources preferencesResources, Application application) {
    return Preconditions.checkNotNull(instance.providePicasso(preferencesResources, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
