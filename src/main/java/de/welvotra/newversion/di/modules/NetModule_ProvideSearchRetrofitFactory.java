/*
 * Creates a Retrofit by handing NetModule.provideSearchRetrofit a Gson and an OkHttpClient taken
 * from their providers. The constructor only stores references, so no provider is touched until
 * get() runs. get() then resolves gson, then the client, and forwards to the static
 * provideSearchRetrofit.
 */
package de.welvotra.newversion.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_ProvideSearchRetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetModule_ProvideSearchRetrofitFactory(NetModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideSearchRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static NetModule_ProvideSearchRetrofitFactory create(NetModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetModule_ProvideSearchRetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }

  /**
   * Rejects a null Retrofit from the module with a NullPointerException instead of returning it,
   * which keeps every get() result non-null.
   */
  public static Retrofit provideSearchRetrofit(NetModule instance, Gson gson,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(instance.provideSearchRetrofit(gson, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
