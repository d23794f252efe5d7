/*
 * Creates the NodeAPI that NetModule.provideRecruitmentAPI returns for a Retrofit taken from
 * retrofitProvider. Which Retrofit that provider yields is fixed by whoever calls create or the
 * constructor, not by this class. get() delegates to the static provideRecruitmentAPI, where a
 * null from the module is turned into a NullPointerException.
 */
package de.welvotra.newversion.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.welvotra.newversion.network.NodeAPI;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideRecruitmentAPIFactory implements Factory<NodeAPI> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideRecruitmentAPIFactory(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NodeAPI get() {
    return provideRecruitmentAPI(module, retrofitProvider.get());
  }

  public static NetModule_ProvideRecruitmentAPIFactory create(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideRecruitmentAPIFactory(module, retrofitProvider);
  }

  public static NodeAPI provideRecruitmentAPI(NetModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideRecruitmentAPI(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
