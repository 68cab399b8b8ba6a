/*
 * Builds CheckAnalyticsToInitilizeUseCase for dagger from providers of the tracking repository, an
 * AnalyticsWrapper and the feature toggle repository. The constructor stores the three providers,
 * and get pulls a value from each in that order and passes them to newInstance. Every request
 * therefore gets its own use case, while whether the dependencies are shared is left to the
 * providers' scopes. create offers a static way to build the factory.
 */
package com.vallelix.usecase;

import com.vallelix.storage.repository.TrackingRepository;
import com.vallelix.storage.repository.featuretoggle.FeatureToggleRepository;
import com.vallelix.usecase.kvi.AnalyticsWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckAnalyticsToInitilizeUseCase_Factory implements Factory<CheckAnalyticsToInitilizeUseCase> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private final Provider<AnalyticsWrapper> analyticsWrapperProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  /**
   * Provider parameters are taken without null checks, so a missing provider fails only when get
   * later calls it.
   */
  public CheckAnalyticsToInitilizeUseCase_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.analyticsWrapperProvider = analyticsWrapperProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
  }

  @Override
  public CheckAnalyticsToInitilizeUseCase get() {
    return newInstance(trackingRepositoryProvider.get(), analyticsWrapperProvider.get(), featureToggleRepositoryProvider.get());
  }

  public static CheckAnalyticsToInitilizeUseCase_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider) {
    return new CheckAnalyticsToInitilizeUseCase_Factory(trackingRepositoryProvider, analyticsWrapperProvider, featureToggleRepositoryProvider);
  }

  /**
   * Direct construction path that skips the providers entirely.
   */
  public static CheckAnalyticsToInitilizeUseCase newInstance(
      TrackingRepository trackingRepository, AnalyticsWrapper analyticsWrapper,
      FeatureToggleRepository featureToggleRepository) {
    return new CheckAnalyticsToInitilizeUseCase(trackingRepository, analyticsWrapper, featureToggleRepository);
  }
}
