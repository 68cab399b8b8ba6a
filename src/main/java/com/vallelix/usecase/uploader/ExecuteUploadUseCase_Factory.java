/*
 * Builds ExecuteUploadUseCase objects for Dagger from five providers: the file API, the
 * request-body factory, the upload repository and two schedulers. get() resolves each provider
 * once per call and hands the values to newInstance, which calls the constructor. create() only
 * wraps the providers and resolves nothing until get() runs.
 */
package com.vallelix.usecase.uploader;

import com.vallelix.api.FileService;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class ExecuteUploadUseCase_Factory implements Factory<ExecuteUploadUseCase> {
  private final Provider<FileService> apiProvider;

  private final Provider<FileRequestBodyFactory> fileRequestBodyFactoryProvider;

  private final Provider<UploadRepository> uploadRepositoryProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  /**
   * Both scheduler providers have the type Scheduler, so only argument position tells them apart.
   * Swapping them in create() or the constructor still compiles but gives the use case the wrong
   * scheduler in each slot.
   */
  private final Provider<Scheduler> executeUploadSchedulerProvider;

  public ExecuteUploadUseCase_Factory(Provider<FileService> apiProvider,
      Provider<FileRequestBodyFactory> fileRequestBodyFactoryProvider,
      Provider<UploadRepository> uploadRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> executeUploadSchedulerProvider) {
    this.apiProvider = apiProvider;
    this.fileRequestBodyFactoryProvider = fileRequestBodyFactoryProvider;
    this.uploadRepositoryProvider = uploadRepositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.executeUploadSchedulerProvider = executeUploadSchedulerProvider;
  }

  @Override
  public ExecuteUploadUseCase get() {
    // Providers are queried left to right on every call. Whether two calls share a FileService or
    // repository depends on how each provider is bound, not on this class.
    return newInstance(apiProvider.get(), fileRequestBodyFactoryProvider.get(), uploadRepositoryProvider.get(), ioSchedulerProvider.get(), executeUploadSchedulerProvider.get());
  }

  public static ExecuteUploadUseCase_Factory create(Provider<FileService> apiProvider,
      Provider<FileRequestBodyFactory> fileRequestBodyFactoryProvider,
      Provider<UploadRepository> uploadRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<Scheduler> executeUploadSchedulerProvider) {
    return new ExecuteUploadUseCase_Factory(apiProvider, fileRequestBodyFactoryProvider, uploadRepositoryProvider, ioSchedulerProvider, executeUploadSchedulerProvider);
  }

  public static ExecuteUploadUseCase newInstance(FileService api,
      FileRequestBodyFactory fileRequestBodyFactory, UploadRepository uploadRepository,
      Scheduler ioScheduler, Scheduler executeUploadScheduler) {
    return new ExecuteUploadUseCase(api, fileRequestBodyFactory, uploadRepository, ioScheduler, executeUploadScheduler);
  }
}
