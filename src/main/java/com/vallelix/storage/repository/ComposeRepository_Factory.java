/*
 * Supplies ComposeRepository instances from a Scheduler, an UploadRepository and an IDBHandler
 * provider. Each get() call draws all three values anew and constructs the repository through
 * newInstance. create builds the factory from providers, while newInstance serves callers that
 * hold plain values.
 */
package com.vallelix.storage.repository;

import com.vallelix.storage.IDBHandler;
import com.vallelix.usecase.uploader.UploadRepository;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class ComposeRepository_Factory implements Factory<ComposeRepository> {
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<UploadRepository> uploadRepositoryProvider;

  private final Provider<IDBHandler> dbHandlerProvider;

  public ComposeRepository_Factory(Provider<Scheduler> ioSchedulerProvider,
      Provider<UploadRepository> uploadRepositoryProvider,
      Provider<IDBHandler> dbHandlerProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.uploadRepositoryProvider = uploadRepositoryProvider;
    this.dbHandlerProvider = dbHandlerProvider;
  }

  @Override
  public ComposeRepository get() {
    return newInstance(ioSchedulerProvider.get(), uploadRepositoryProvider.get(), dbHandlerProvider.get());
  }

  public static ComposeRepository_Factory create(Provider<Scheduler> ioSchedulerProvider,
      Provider<UploadRepository> uploadRepositoryProvider, Provider<IDBHandler> dbHandlerProvider) {
    return new ComposeRepository_Factory(ioSchedulerProvider, uploadRepositoryProvider, dbHandlerProvider);
  }

  /**
   * The parameter order here is scheduler, upload repository, handler, unlike the handler-first
   * order of the comments, group and message factories. Swapping the arguments would not compile,
   * because the three types differ.
   */
  public static ComposeRepository newInstance(Scheduler ioScheduler,
      UploadRepository uploadRepository, IDBHandler dbHandler) {
    return new ComposeRepository(ioScheduler, uploadRepository, dbHandler);
  }
}
