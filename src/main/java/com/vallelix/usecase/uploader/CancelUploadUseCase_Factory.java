/*
 * Dagger factory for CancelUploadUseCase. It keeps providers for the upload repository and a
 * scheduler. On each get() it reads both providers and passes them to newInstance, which calls the
 * constructor. UploadRepository has no import, so it belongs to this same package.
 */
package com.vallelix.usecase.uploader;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class CancelUploadUseCase_Factory implements Factory<CancelUploadUseCase> {
  private final Provider<UploadRepository> uploadRepositoryProvider;

  /**
   * Supplies the scheduler that is passed as the second constructor argument.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  public CancelUploadUseCase_Factory(Provider<UploadRepository> uploadRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    this.uploadRepositoryProvider = uploadRepositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public CancelUploadUseCase get() {
    return newInstance(uploadRepositoryProvider.get(), ioSchedulerProvider.get());
  }

  public static CancelUploadUseCase_Factory create(Provider<UploadRepository> uploadRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    return new CancelUploadUseCase_Factory(uploadRepositoryProvider, ioSchedulerProvider);
  }

  public static CancelUploadUseCase newInstance(UploadRepository uploadRepository,
      Scheduler ioScheduler) {
    return new CancelUploadUseCase(uploadRepository, ioScheduler);
  }
}
