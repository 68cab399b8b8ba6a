/*
 * Supplies AlertRepository instances by fetching a VallelixService and an AlertListEmbedProvider
 * from their providers and passing them to RepositoryModule.provideAlertRepository. The factory
 * holds the module and providers. Each get() resolves both providers again and builds a new
 * AlertRepositoryImpl, since the module method constructs one per call. The static helper is
 * shared by get() and any caller holding ready arguments, and it throws if the module returns
 * null.
 */
package com.vallelix.dagger.modules;

import com.vallelix.api.VallelixService;
import com.vallelix.storage.repository.alert.AlertListEmbedProvider;
import com.vallelix.storage.repository.alert.AlertRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAlertRepositoryFactory implements Factory<AlertRepository> {
  private final RepositoryModule module;

  private final Provider<VallelixService> serviceProvider;

  private final Provider<AlertListEmbedProvider> listEmbedProvider;

  public RepositoryModule_ProvideAlertRepositoryFactory(RepositoryModule module,
      Provider<VallelixService> serviceProvider,
      Provider<AlertListEmbedProvider> listEmbedProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.listEmbedProvider = listEmbedProvider;
  }

  @Override
  public AlertRepository get() {
    return provideAlertRepository(module, serviceProvider.get(), listEmbedProvider.get());
  }

  public static RepositoryModule_ProvideAlertRepositoryFactory create(RepositoryModule module,
      Provider<VallelixService> serviceProvider,
      Provider<AlertListEmbedProvider> listEmbedProvider) {
    return new RepositoryModule_ProvideAlertRepositoryFactory(module, serviceProvider, listEmbedProvider);
  }

  public static AlertRepository provideAlertRepository(RepositoryModule instance,
      VallelixService service, AlertListEmbedProvider listEmbedProvider) {
    // checkNotNull throws a NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(instance.provideAlertRepository(service, listEmbedProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
