/*
 * Builds a Retrofit through NetModule.provideSponsorsRetrofit from a Gson and an OkHttpClient
 * pulled from their providers. get() resolves gson first and the client second, so an exception
 * thrown by the gson provider stops the client from being requested at all.
 */
package de.welvotra.newversion.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_ProvideSponsorsRetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetModule_ProvideSponsorsRetrofitFactory(NetModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideSponsorsRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetModule_ProvideSponsorsRetrofitFactory create(NetModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetModule_ProvideSponsorsRetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }

  /**
   * Applies the non-null check to the module's Retrofit, so a null there surfaces as a
   * NullPointerException with the quoted message rather than as a later failure where the Retrofit
   * is used.
   */
  public static Retrofit provideSponsorsRetrofit(NetModule instance, Gson gson,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(instance.provideSponsorsRetrofit(gson, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
