/*
 * Supplies TranslationService instances to Dagger by resolving a Retrofit from its provider on
 * each get() call and forwarding it to NetworkModule.provideTranslationService. The module and
 * provider are fixed at construction, so every instance this factory returns comes from the same
 * module object.
 */
package com.vallelix.dagger.modules;

import com.vallelix.api.TranslationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideTranslationServiceFactory implements Factory<TranslationService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTranslationServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TranslationService get() {
    return provideTranslationService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideTranslationServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTranslationServiceFactory(module, retrofitProvider);
  }

  public static TranslationService provideTranslationService(NetworkModule instance,
      Retrofit retrofit) {
    // A null from the module method fails here with NullPointerException rather than being
    // returned to the caller.
    return Preconditions.checkNotNull(instance.provideTranslationService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
