/*
 * Dagger factory that builds a GetFilesUseCaseRx from a FilesService, a FilesRepository and an
 * RxJava Scheduler. Each get() pulls all three from their providers and constructs a new use case
 * through newInstance.
 */
package com.vallelix.usecase;

import com.vallelix.api.FilesService;
import com.vallelix.storage.repository.FilesRepository;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class GetFilesUseCaseRx_Factory implements Factory<GetFilesUseCaseRx> {
  private final Provider<FilesService> apiProvider;

  private final Provider<FilesRepository> filesRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public GetFilesUseCaseRx_Factory(Provider<FilesService> apiProvider,
      Provider<FilesRepository> filesRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.apiProvider = apiProvider;
    this.filesRepositoryProvider = filesRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetFilesUseCaseRx get() {
    // The Scheduler is resolved by type alone, with no qualifier here, so whichever Scheduler
    // binding the component supplies is the one used.
    return newInstance(apiProvider.get(), filesRepositoryProvider.get(), schedulerProvider.get());
  }

  public static GetFilesUseCaseRx_Factory create(Provider<FilesService> apiProvider,
      Provider<FilesRepository> filesRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new GetFilesUseCaseRx_Factory(apiProvider, filesRepositoryProvider, schedulerProvider);
  }

  /**
   * The argument order (service, repository, scheduler) must match the GetFilesUseCaseRx
   * constructor.
   */
  public static GetFilesUseCaseRx newInstance(FilesService api, FilesRepository filesRepository,
      Scheduler scheduler) {
    return new GetFilesUseCaseRx(api, filesRepository, scheduler);
  }
}
