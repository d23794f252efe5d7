/*
 * Produces a Retrofit by feeding a Gson and an OkHttpClient from their providers into
 * NetModule.provideRecruitmentRetrofit. get() takes gson first and the client second, then routes
 * through the static provideRecruitmentRetrofit, which enforces a non-null result. Fields are
 * final and set once in the constructor, so the module and providers cannot be swapped after
 * creation.
 */
package de.welvotra.newversion.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_ProvideRecruitmentRetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetModule_ProvideRecruitmentRetrofitFactory(NetModule module, Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRecruitmentRetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  /**
   * Returns a new factory on each call; two factories over the same module and providers behave
   * alike.
   */
  public static NetModule_ProvideRecruitmentRetrofitFactory create(NetModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetModule_ProvideRecruitmentRetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit provideRecruitmentRetrofit(NetModule instance, Gson gson,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(instance.provideRecruitmentRetrofit(gson, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
