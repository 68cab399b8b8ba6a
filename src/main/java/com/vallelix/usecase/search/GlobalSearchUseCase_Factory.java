/*
 * Dagger factory for GlobalSearchUseCase. It keeps providers for the search service and the search
 * repository. On each get() it reads both providers and passes them to newInstance, which calls
 * the use case constructor. create only wraps the two providers.
 */
package com.vallelix.usecase.search;

import com.vallelix.api.SearchService;
import com.vallelix.storage.repository.search.GlobalSearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalSearchUseCase_Factory implements Factory<GlobalSearchUseCase> {
  private final Provider<SearchService> searchServiceProvider;

  private final Provider<GlobalSearchRepository> searchRepositoryProvider;

  public GlobalSearchUseCase_Factory(Provider<SearchService> searchServiceProvider,
      Provider<GlobalSearchRepository> searchRepositoryProvider) {
    this.searchServiceProvider = searchServiceProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public GlobalSearchUseCase get() {
    // Reads the service first and then the repository, on every call, and builds a new use case
    // each time.
    return newInstance(searchServiceProvider.get(), searchRepositoryProvider.get());
  }

  public static GlobalSearchUseCase_Factory create(Provider<SearchService> searchServiceProvider,
      Provider<GlobalSearchRepository> searchRepositoryProvider) {
    return new GlobalSearchUseCase_Factory(searchServiceProvider, searchRepositoryProvider);
  }

  public static GlobalSearchUseCase newInstance(SearchService searchService,
      GlobalSearchRepository searchRepository) {
    return new GlobalSearchUseCase(searchService, searchRepository);
  }
}
