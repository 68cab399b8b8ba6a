/*
 * Builds FeatureToggleRepository instances for Dagger. get() reads a LocalFeatureToggleRepository
 * and a Scheduler from the providers stored at construction and hands them to newInstance, which
 * calls the repository constructor directly.
 */
package com.vallelix.storage.repository.featuretoggle;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class FeatureToggleRepository_Factory
    implements Factory<FeatureToggleRepository> {
  private final Provider<LocalFeatureToggleRepository> localFeatureToggleRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public FeatureToggleRepository_Factory(
      Provider<LocalFeatureToggleRepository> localFeatureToggleRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.localFeatureToggleRepositoryProvider = localFeatureToggleRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public FeatureToggleRepository get() {
    // Both providers are asked again on every call and a new repository is constructed each time,
    // so any sharing of dependencies comes from how those providers are scoped.
    return newInstance(localFeatureToggleRepositoryProvider.get(), schedulerProvider.get());
  }

  public static FeatureToggleRepository_Factory create(
      Provider<LocalFeatureToggleRepository> localFeatureToggleRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new FeatureToggleRepository_Factory(localFeatureToggleRepositoryProvider, schedulerProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the repository without going through
   * providers.
   */
  public static FeatureToggleRepository newInstance(LocalFeatureToggleRepository localFeatureToggleRepository,
      Scheduler scheduler) {
    return new FeatureToggleRepository(localFeatureToggleRepository, scheduler);
  }
}
