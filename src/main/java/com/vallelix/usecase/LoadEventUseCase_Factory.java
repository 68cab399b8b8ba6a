/*
 * Builds LoadEventUseCase instances for Dagger from three providers: a database handler, a message
 * detail embed provider and a message service. The factory holds the providers and resolves them
 * only when get is called, then hands the results to newInstance in that fixed order.
 */
package com.vallelix.usecase;

import com.vallelix.api.MessageService;
import com.vallelix.storage.IDBHandler;
import com.vallelix.storage.repository.message.MessageDetailEmbedProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadEventUseCase_Factory implements Factory<LoadEventUseCase> {
  private final Provider<IDBHandler> dbHandlerProvider;

  private final Provider<MessageDetailEmbedProvider> messageEmbedProvider;

  private final Provider<MessageService> messageServiceProvider;

  public LoadEventUseCase_Factory(Provider<IDBHandler> dbHandlerProvider,
      Provider<MessageDetailEmbedProvider> messageEmbedProvider,
      Provider<MessageService> messageServiceProvider) {
    this.dbHandlerProvider = dbHandlerProvider;
    this.messageEmbedProvider = messageEmbedProvider;
    this.messageServiceProvider = messageServiceProvider;
  }

  @Override
  public LoadEventUseCase get() {
    // Each call asks every provider again and builds a new LoadEventUseCase, so whether the
    // dependencies are shared or fresh depends on how those providers are scoped.
    return newInstance(dbHandlerProvider.get(), messageEmbedProvider.get(), messageServiceProvider.get());
  }

  public static LoadEventUseCase_Factory create(Provider<IDBHandler> dbHandlerProvider,
      Provider<MessageDetailEmbedProvider> messageEmbedProvider,
      Provider<MessageService> messageServiceProvider) {
    return new LoadEventUseCase_Factory(dbHandlerProvider, messageEmbedProvider, messageServiceProvider);
  }

  /**
   * Lets callers that already hold the three dependencies construct the use case without going
   * through providers.
   */
  public static LoadEventUseCase newInstance(IDBHandler dbHandler,
      MessageDetailEmbedProvider messageEmbed, MessageService messageService) {
    return new LoadEventUseCase(dbHandler, messageEmbed, messageService);
  }
}
