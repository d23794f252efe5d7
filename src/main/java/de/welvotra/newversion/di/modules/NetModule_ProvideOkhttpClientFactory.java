/*
 * Hands out the OkHttpClient that NetModule.provideOkhttpClient builds; that method takes no
 * dependencies, so get() only forwards to the module, and a null result fails here with a
 * NullPointerException.
 */
package de.welvotra.newversion.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetModule_ProvideOkhttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  public NetModule_ProvideOkhttpClientFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkhttpClient(module);
  }

  public static NetModule_ProvideOkhttpClientFactory create(NetModule module) {
    return new NetModule_ProvideOkhttpClientFactory(module);
  }

  public static OkHttpClient provideOkhttpClient(NetModule instance) {
    return Preconditions.checkNotNull(instance.provideOkhttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
