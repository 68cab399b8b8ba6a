/*
 * Creates SetEventRemindersUseCase objects from a MessageService and an IDBHandler. The factory
 * stores one provider for each. get() resolves the message service and then the database handler,
 * and forwards both to newInstance, which calls the use case constructor.
 */
package com.vallelix.usecase;

import com.vallelix.api.MessageService;
import com.vallelix.storage.IDBHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory} implementation for {@link SetEventRemindersUseCase}.
 *
 */
public final class SetEventRemindersUseCase_Factory implements Factory<SetEventRemindersUseCase> {
  private final Provider<MessageService> messageServiceProvider;

  private final Provider<IDBHandler> dbHandlerProvider;

  public SetEventRemindersUseCase_Factory(
      Provider<MessageService> messageServiceProvider,
      Provider<IDBHandler> dbHandlerProvider) {
    this.messageServiceProvider = messageServiceProvider;
    this.dbHandlerProvider = dbHandlerProvider;
  }

  @Override
  public SetEventRemindersUseCase get() {
    // No caching happens here: each call yields a new use case, built from fresh provider lookups.
    return newInstance(messageServiceProvider.get(), dbHandlerProvider.get());
  }

  /**
   * Static alternative to the constructor. Like the constructor, it only stores the providers and
   * resolves nothing.
   */
  public static SetEventRemindersUseCase_Factory create(
      Provider<MessageService> messageServiceProvider,
      Provider<IDBHandler> dbHandlerProvider) {
    return new SetEventRemindersUseCase_Factory(messageServiceProvider, dbHandlerProvider);
  }

  public static SetEventRemindersUseCase newInstance(
      MessageService messageService, IDBHandler dbHandler) {
    return new SetEventRemindersUseCase(messageService, dbHandler);
  }
}
