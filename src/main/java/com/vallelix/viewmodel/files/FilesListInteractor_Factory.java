/*
 * Builds FilesListInteractor objects from six providers: a files-fetching use case, a download use
 * case, a permission-check use case, a files repository, and two schedulers. get resolves every
 * provider in declaration order and passes the results to newInstance, which calls the interactor
 * constructor. create and the public constructor only store the providers, so no dependency is
 * resolved until get runs.
 */
package com.vallelix.viewmodel.files;

import com.vallelix.storage.repository.FilesRepository;
import com.vallelix.usecase.CheckPermissionsUseCase;
import com.vallelix.usecase.DownloadFileRxUseCase;
import com.vallelix.usecase.GetFilesUseCaseRx;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class FilesListInteractor_Factory implements Factory<FilesListInteractor> {
  private final Provider<GetFilesUseCaseRx> getFilesUseCaseProvider;

  private final Provider<DownloadFileRxUseCase> downloadFileRxUseCaseProvider;

  private final Provider<CheckPermissionsUseCase> checkPermissionsUseCaseProvider;

  private final Provider<FilesRepository> filesRepositoryProvider;

  /**
   * Here the timer scheduler comes before the io scheduler in every parameter list.
   * FeaturedInteractor_Factory uses the reverse order. Both are Scheduler, so a call written with
   * the other file's order compiles and quietly swaps them.
   */
  private final Provider<Scheduler> timerSchedulerProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  public FilesListInteractor_Factory(Provider<GetFilesUseCaseRx> getFilesUseCaseProvider,
      Provider<DownloadFileRxUseCase> downloadFileRxUseCaseProvider,
      Provider<CheckPermissionsUseCase> checkPermissionsUseCaseProvider,
      Provider<FilesRepository> filesRepositoryProvider,
      Provider<Scheduler> timerSchedulerProvider, Provider<Scheduler> ioSchedulerProvider) {
    this.getFilesUseCaseProvider = getFilesUseCaseProvider;
    this.downloadFileRxUseCaseProvider = downloadFileRxUseCaseProvider;
    this.checkPermissionsUseCaseProvider = checkPermissionsUseCaseProvider;
    this.filesRepositoryProvider = filesRepositoryProvider;
    this.timerSchedulerProvider = timerSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public FilesListInteractor get() {
    // Each call resolves all six providers eagerly and in the listed order. A provider that fails
    // makes get throw before the interactor exists. Repeated calls ask the providers again rather
    // than reusing earlier values.
    return newInstance(getFilesUseCaseProvider.get(), downloadFileRxUseCaseProvider.get(), checkPermissionsUseCaseProvider.get(), filesRepositoryProvider.get(), timerSchedulerProvider.get(), ioSchedulerProvider.get());
  }

  public static FilesListInteractor_Factory create(
      Provider<GetFilesUseCaseRx> getFilesUseCaseProvider,
      Provider<DownloadFileRxUseCase> downloadFileRxUseCaseProvider,
      Provider<CheckPermissionsUseCase> checkPermissionsUseCaseProvider,
      Provider<FilesRepository> filesRepositoryProvider,
      Provider<Scheduler> timerSchedulerProvider, Provider<Scheduler> ioSchedulerProvider) {
    return new FilesListInteractor_Factory(getFilesUseCaseProvider, downloadFileRxUseCaseProvider, checkPermissionsUseCaseProvider, filesRepositoryProvider, timerSchedulerProvider, ioSchedulerProvider);
  }

  /**
   * newInstance lets callers build the interactor from values they already hold. get delegates
   * here, so the constructor's parameter order only needs to be kept right in this method.
   */
  public static FilesListInteractor newInstance(GetFilesUseCaseRx getFilesUseCase,
      DownloadFileRxUseCase downloadFileRxUseCase,
      CheckPermissionsUseCase checkPermissionsUseCase, FilesRepository filesRepository,
      Scheduler timerScheduler, Scheduler ioScheduler) {
    return new FilesListInteractor(getFilesUseCase, downloadFileRxUseCase, checkPermissionsUseCase, filesRepository, timerScheduler, ioScheduler);
  }
}
