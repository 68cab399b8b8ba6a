/*
 * Dagger factory for GlobalSearchForAllResultsUseCase. It keeps four providers from construction.
 * Each get() asks every provider for a value in constructor order and passes the values to
 * newInstance, which calls the use case constructor. create wraps the providers in a new factory,
 * and newInstance builds a use case directly from ready values. Whether the providers hand back
 * new or shared objects depends on how they are bound.
 */
package com.vallelix.usecase.search;

import com.vallelix.api.SearchService;
import com.vallelix.storage.repository.search.GlobalSearchAllResultsRepository;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class GlobalSearchForAllResultsUseCase_Factory implements Factory<GlobalSearchForAllResultsUseCase> {
  private final Provider<SearchService> searchServiceProvider;

  private final Provider<GlobalSearchAllResultsRepository> searchAllResultsRepositoryProvider;

  private final Provider<GlobalSearchQueryProvider> globalSearchQueryProvider;

  /**
   * Supplies the scheduler that is passed as the last constructor argument.
   */
  private final Provider<Scheduler> schedulerProvider;

  public GlobalSearchForAllResultsUseCase_Factory(
      Provider<SearchService> searchServiceProvider,
      Provider<GlobalSearchAllResultsRepository> searchAllResultsRepositoryProvider,
      Provider<GlobalSearchQueryProvider> globalSearchQueryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.searchServiceProvider = searchServiceProvider;
    this.searchAllResultsRepositoryProvider = searchAllResultsRepositoryProvider;
    this.globalSearchQueryProvider = globalSearchQueryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GlobalSearchForAllResultsUseCase get() {
    // The providers are read on every call and nothing is cached here, so each call builds a new
    // use case.
    return newInstance(searchServiceProvider.get(), searchAllResultsRepositoryProvider.get(), globalSearchQueryProvider.get(), schedulerProvider.get());
  }

  public static GlobalSearchForAllResultsUseCase_Factory create(
      Provider<SearchService> searchServiceProvider,
      Provider<GlobalSearchAllResultsRepository> searchAllResultsRepositoryProvider,
      Provider<GlobalSearchQueryProvider> globalSearchQueryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new GlobalSearchForAllResultsUseCase_Factory(searchServiceProvider, searchAllResultsRepositoryProvider, globalSearchQueryProvider, schedulerProvider);
  }

  /**
   * The argument order must match the GlobalSearchForAllResultsUseCase constructor.
   */
  public static GlobalSearchForAllResultsUseCase newInstance(SearchService searchService,
      GlobalSearchAllResultsRepository searchAllResultsRepository,
      GlobalSearchQueryProvider globalSearchQueryProvider, Scheduler scheduler) {
    return new GlobalSearchForAllResultsUseCase(searchService, searchAllResultsRepository, globalSearchQueryProvider, scheduler);
  }
}
