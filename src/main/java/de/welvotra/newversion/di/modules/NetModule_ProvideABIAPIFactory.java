/*
 * Supplies an ABIHomeAPI by handing a Retrofit, drawn from retrofitProvider, to
 * NetModule.provideABIAPI. get() resolves the Retrofit and delegates to the static provideABIAPI.
 * No result is cached here, so each get() goes through the module again.
 */
package de.welvotra.newversion.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.welvotra.newversion.network.ABIHomeAPI;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideABIAPIFactory implements Factory<ABIHomeAPI> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideABIAPIFactory(NetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ABIHomeAPI get() {
    return provideABIAPI(module, retrofitProvider.get());
  }

  public static NetModule_ProvideABIAPIFactory create(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideABIAPIFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException with the quoted message when the module returns null, so a caller
   * of get() never receives null.
   */
  public static ABIHomeAPI provideABIAPI(NetModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideABIAPI(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
