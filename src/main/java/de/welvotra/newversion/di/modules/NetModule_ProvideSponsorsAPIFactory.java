/*
 * Yields a SponsorsAPI from NetModule.provideSponsorsAPI, fed with the Retrofit that
 * retrofitProvider returns at the moment get() is called. The factory keeps no result, so repeated
 * get() calls consult the provider and the module each time.
 */
package de.welvotra.newversion.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.welvotra.newversion.network.SponsorsAPI;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideSponsorsAPIFactory implements Factory<SponsorsAPI> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideSponsorsAPIFactory(NetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SponsorsAPI get() {
    return provideSponsorsAPI(module, retrofitProvider.get());
  }

  public static NetModule_ProvideSponsorsAPIFactory create(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideSponsorsAPIFactory(module, retrofitProvider);
  }

  /**
   * Static entry that skips the provider: it calls the module directly and fails with
   * NullPointerException on a null result.
   */
  public static SponsorsAPI provideSponsorsAPI(NetModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideSponsorsAPI(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
