/*
 * Supplies a SearchAPI by giving NetModule.provideSearchAPI the Retrofit obtained from
 * retrofitProvider. get() gathers that Retrofit and hands off to the static provideSearchAPI.
 */
package de.welvotra.newversion.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.welvotra.newversion.network.SearchAPI;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideSearchAPIFactory implements Factory<SearchAPI> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideSearchAPIFactory(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchAPI get() {
    return provideSearchAPI(module, retrofitProvider.get());
  }

  public static NetModule_ProvideSearchAPIFactory create(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideSearchAPIFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException with the quoted message when the module yields null, so a caller
   * of get() never receives null. It is also usable directly when a Retrofit is already at hand.
   */
  public static SearchAPI provideSearchAPI(NetModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideSearchAPI(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
