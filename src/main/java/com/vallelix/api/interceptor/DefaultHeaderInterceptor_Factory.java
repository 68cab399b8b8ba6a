/*
 * Dagger factory for DefaultHeaderInterceptor. It keeps providers for NetworkUtils and the local
 * and remote feature toggle repositories, and builds a new interceptor from them on each get().
 * create bundles the three providers into a factory, and newInstance builds an interceptor from
 * ready instances.
 */
package com.vallelix.api.interceptor;

import com.vallelix.storage.repository.featuretoggle.FeatureToggleRepository;
import com.vallelix.storage.repository.featuretoggle.LocalFeatureToggleRepository;
import com.vallelix.util.NetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultHeaderInterceptor_Factory implements Factory<DefaultHeaderInterceptor> {
  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<LocalFeatureToggleRepository> localFeatureToggleRepositoryProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  public DefaultHeaderInterceptor_Factory(Provider<NetworkUtils> networkUtilsProvider,
      Provider<LocalFeatureToggleRepository> localFeatureToggleRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    this.networkUtilsProvider = networkUtilsProvider;
    this.localFeatureToggleRepositoryProvider = localFeatureToggleRepositoryProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
  }

  @Override
  public DefaultHeaderInterceptor get() {
    // Each call asks all three providers again. Whether interceptors share these objects depends
    // on the scopes behind the providers.
    return newInstance(networkUtilsProvider.get(), localFeatureToggleRepositoryProvider.get(), featureToggleRepositoryProvider.get());
  }

  public static DefaultHeaderInterceptor_Factory create(Provider<NetworkUtils> networkUtilsProvider,
      Provider<LocalFeatureToggleRepository> localFeatureToggleRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    return new DefaultHeaderInterceptor_Factory(networkUtilsProvider, localFeatureToggleRepositoryProvider, featureToggleRepositoryProvider);
  }

  /**
   * Builds from the caller's own instances without going through providers, for example in a test
   * that passes its own repositories.
   */
  public static DefaultHeaderInterceptor newInstance(NetworkUtils networkUtils,
      LocalFeatureToggleRepository localFeatureToggleRepository,
      FeatureToggleRepository featureToggleRepository) {
    return new DefaultHeaderInterceptor(networkUtils, localFeatureToggleRepository, featureToggleRepository);
  }
}
