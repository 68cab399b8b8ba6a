/*
 * Produces the IDBHandler binding: each get first pulls a LocalFeatureToggleRepository from its
 * provider, then hands it with the stored module to the static provide method, which calls
 * AppModule.provideIDbHandler and rejects a null result. Because the repository comes from a
 * Provider, it is fetched on each get rather than at construction.
 */
package com.vallelix.dagger.modules;

import com.vallelix.storage.IDBHandler;
import com.vallelix.storage.repository.featuretoggle.LocalFeatureToggleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideIDbHandlerFactory implements Factory<IDBHandler> {
  private final AppModule module;

  private final Provider<LocalFeatureToggleRepository> localFeatureToggleRepositoryProvider;

  public AppModule_ProvideIDbHandlerFactory(
      AppModule module,
      Provider<LocalFeatureToggleRepository> localFeatureToggleRepositoryProvider) {
    this.module = module;
    this.localFeatureToggleRepositoryProvider = localFeatureToggleRepositoryProvider;
  }

  @Override
  public IDBHandler get() {
    // Each call runs the module's blocking feature-toggle read, so it waits on that read every
    // time.
    return provideIDbHandler(module, localFeatureToggleRepositoryProvider.get());
  }

  public static AppModule_ProvideIDbHandlerFactory create(AppModule module,
      Provider<LocalFeatureToggleRepository> localFeatureToggleRepositoryProvider) {
    return new AppModule_ProvideIDbHandlerFactory(module, localFeatureToggleRepositoryProvider);
  }

  public static IDBHandler provideIDbHandler(AppModule instance,
      LocalFeatureToggleRepository localFeatureToggleRepository) {
    return Preconditions.checkNotNull(instance.provideIDbHandler(localFeatureToggleRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
