/*
 * Builds a Retrofit through NetModule.provideABIRetrofit from a Gson and an OkHttpClient, each
 * drawn from its own provider. get() resolves gson first and the client second, since Java
 * evaluates arguments left to right, then passes both to the static provideABIRetrofit. Nothing is
 * cached, so every get() calls the module again.
 */
package de.welvotra.newversion.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_ProvideABIRetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetModule_ProvideABIRetrofitFactory(NetModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideABIRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetModule_ProvideABIRetrofitFactory create(NetModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetModule_ProvideABIRetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }

  /**
   * A null from the module becomes a NullPointerException carrying the quoted message rather than
   * being returned.
   */
  public static Retrofit provideABIRetrofit(NetModule instance, Gson gson,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(instance.provideABIRetrofit(gson, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
