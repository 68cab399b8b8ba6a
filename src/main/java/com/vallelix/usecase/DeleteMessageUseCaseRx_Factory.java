/*
 * Builds DeleteMessageUseCaseRx objects for Dagger from three providers: message service, database
 * handler and scheduler. The providers are stored as given and only read inside get. Each get call
 * resolves all three and hands them to newInstance, which constructs a new use case every time.
 */
package com.vallelix.usecase;

import com.vallelix.api.MessageService;
import com.vallelix.storage.IDBHandler;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class DeleteMessageUseCaseRx_Factory implements Factory<DeleteMessageUseCaseRx> {
  private final Provider<MessageService> messageServiceProvider;

  private final Provider<IDBHandler> dbHandlerProvider;

  /**
   * Which Scheduler the use case receives depends entirely on the binding behind this provider,
   * since it is passed straight through.
   */
  private final Provider<Scheduler> schedulerProvider;

  public DeleteMessageUseCaseRx_Factory(Provider<MessageService> messageServiceProvider,
      Provider<IDBHandler> dbHandlerProvider, Provider<Scheduler> schedulerProvider) {
    this.messageServiceProvider = messageServiceProvider;
    this.dbHandlerProvider = dbHandlerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DeleteMessageUseCaseRx get() {
    // Argument order must stay service, database handler, scheduler to match newInstance and the
    // use case constructor.
    return newInstance(messageServiceProvider.get(), dbHandlerProvider.get(), schedulerProvider.get());
  }

  public static DeleteMessageUseCaseRx_Factory create(
      Provider<MessageService> messageServiceProvider, Provider<IDBHandler> dbHandlerProvider,
      Provider<Scheduler> schedulerProvider) {
    return new DeleteMessageUseCaseRx_Factory(messageServiceProvider, dbHandlerProvider, schedulerProvider);
  }

  /**
   * Builds the use case from values that are already resolved, bypassing the providers entirely.
   */
  public static DeleteMessageUseCaseRx newInstance(MessageService messageService,
      IDBHandler dbHandler, Scheduler scheduler) {
    return new DeleteMessageUseCaseRx(messageService, dbHandler, scheduler);
  }
}
