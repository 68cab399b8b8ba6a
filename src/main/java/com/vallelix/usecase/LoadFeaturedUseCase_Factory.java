/*
 * Dagger factory for LoadFeaturedUseCase, built from a FeaturedRepository, a FeaturedService and a
 * Logger. create only stores the providers. get resolves the three in that order, and newInstance
 * hands them to the constructor, so each call yields a new use case.
 */
package com.vallelix.usecase;

import com.vallelix.api.FeaturedService;
import com.vallelix.storage.repository.featured.FeaturedRepository;
import com.vallelix.util.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadFeaturedUseCase_Factory implements Factory<LoadFeaturedUseCase> {
  private final Provider<FeaturedRepository> featuredRepositoryProvider;

  private final Provider<FeaturedService> featuredServiceProvider;

  /**
   * The Logger is injected like any other dependency, so the graph chooses which Logger the use
   * case receives.
   */
  private final Provider<Logger> loggerProvider;

  public LoadFeaturedUseCase_Factory(Provider<FeaturedRepository> featuredRepositoryProvider,
      Provider<FeaturedService> featuredServiceProvider, Provider<Logger> loggerProvider) {
    this.featuredRepositoryProvider = featuredRepositoryProvider;
    this.featuredServiceProvider = featuredServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LoadFeaturedUseCase get() {
    return newInstance(featuredRepositoryProvider.get(), featuredServiceProvider.get(), loggerProvider.get());
  }

  public static LoadFeaturedUseCase_Factory create(
      Provider<FeaturedRepository> featuredRepositoryProvider,
      Provider<FeaturedService> featuredServiceProvider, Provider<Logger> loggerProvider) {
    return new LoadFeaturedUseCase_Factory(featuredRepositoryProvider, featuredServiceProvider, loggerProvider);
  }

  public static LoadFeaturedUseCase newInstance(FeaturedRepository featuredRepository,
      FeaturedService featuredService, Logger logger) {
    return new LoadFeaturedUseCase(featuredRepository, featuredService, logger);
  }
}
