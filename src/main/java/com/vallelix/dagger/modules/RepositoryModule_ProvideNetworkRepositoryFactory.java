/*
 * Supplies a NetworkRepository to the dependency graph. get() resolves five inputs through their
 * providers: the service, the database handler, SharedPreferences, and two other repositories. It
 * passes them with the stored module to the static provideNetworkRepository, which delegates to
 * the module and fails on a null result. The static method can also be called directly with ready
 * values, bypassing the providers.
 */
package com.vallelix.dagger.modules;

import android.content.SharedPreferences;

import com.vallelix.api.VallelixService;
import com.vallelix.storage.IDBHandler;
import com.vallelix.storage.repository.FeatureAnnouncementRepository;
import com.vallelix.storage.repository.featuretoggle.FeatureToggleRepository;
import com.vallelix.storage.repository.network.NetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideNetworkRepositoryFactory implements Factory<NetworkRepository> {
  /**
   * Module instance that owns the provideNetworkRepository method; it is stored and not copied or
   * checked here.
   */
  private final RepositoryModule module;

  private final Provider<VallelixService> serviceProvider;

  private final Provider<IDBHandler> dbHandlerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Provider for a repository that is itself a dependency, so building a NetworkRepository first
   * triggers whatever construction that provider performs.
   */
  private final Provider<FeatureAnnouncementRepository> featureAnnouncementRepositoryProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  public RepositoryModule_ProvideNetworkRepositoryFactory(RepositoryModule module,
      Provider<VallelixService> serviceProvider, Provider<IDBHandler> dbHandlerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<FeatureAnnouncementRepository> featureAnnouncementRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.dbHandlerProvider = dbHandlerProvider;
    this.preferencesProvider = preferencesProvider;
    this.featureAnnouncementRepositoryProvider = featureAnnouncementRepositoryProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
  }

  @Override
  public NetworkRepository get() {
    // Providers are called in the order service, database handler, preferences, feature
    // announcement repository, feature toggle repository. That order fixes which dependency is
    // built first when they share setup. No result is kept between calls.
    return provideNetworkRepository(module, serviceProvider.get(), dbHandlerProvider.get(), preferencesProvider.get(), featureAnnouncementRepositoryProvider.get(), featureToggleRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideNetworkRepositoryFactory create(RepositoryModule module,
      Provider<VallelixService> serviceProvider, Provider<IDBHandler> dbHandlerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<FeatureAnnouncementRepository> featureAnnouncementRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    // Static entry point with the same arguments as the constructor; it always builds a new
    // factory, never a shared one.
    return new RepositoryModule_ProvideNetworkRepositoryFactory(module, serviceProvider, dbHandlerProvider, preferencesProvider, featureAnnouncementRepositoryProvider, featureToggleRepositoryProvider);
  }

  public static NetworkRepository provideNetworkRepository(RepositoryModule instance,
      VallelixService service, IDBHandler dbHandler, SharedPreferences preferences,
      FeatureAnnouncementRepository featureAnnouncementRepository,
      FeatureToggleRepository featureToggleRepository) {
    // A null from the module stops here with a NullPointerException and this message, so consumers
    // never receive a null NetworkRepository.
    return Preconditions.checkNotNull(instance.provideNetworkRepository(service, dbHandler, preferences, featureAnnouncementRepository, featureToggleRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
