/*
 * Produces SendMessageUseCase objects from five providers. create stores them, get() reads every
 * provider once per call and hands the results to newInstance, and newInstance calls the
 * constructor directly. One dependency, GetMessageContainerIdsUseCase, is itself a use case, so
 * building this one also resolves that use case through its own provider. Nothing is cached, so
 * each get() yields a separate SendMessageUseCase.
 */
package com.vallelix.usecase;

import com.vallelix.api.MessageService;
import com.vallelix.storage.IDBHandler;
import com.vallelix.storage.repository.ComposeRepository;
import com.vallelix.storage.repository.message.MessageDetailEmbedProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory} implementation for {@link SendMessageUseCase}.
 *
 */
public final class SendMessageUseCase_Factory implements Factory<SendMessageUseCase> {
  private final Provider<ComposeRepository> composeRepositoryProvider;

  private final Provider<MessageService> messageServiceProvider;

  /**
   * Supplies MessageDetailEmbedProvider values. The field name drops "Detail", but only the
   * Provider's type parameter decides which binding it resolves.
   */
  private final Provider<MessageDetailEmbedProvider> messageEmbedProvider;

  private final Provider<IDBHandler> dbHandlerProvider;

  private final Provider<GetMessageContainerIdsUseCase> getMessageContainerIdsProvider;

  public SendMessageUseCase_Factory(
      Provider<ComposeRepository> composeRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<MessageDetailEmbedProvider> messageEmbedProvider,
      Provider<IDBHandler> dbHandlerProvider,
      Provider<GetMessageContainerIdsUseCase> getMessageContainerIdsProvider) {
    this.composeRepositoryProvider = composeRepositoryProvider;
    this.messageServiceProvider = messageServiceProvider;
    this.messageEmbedProvider = messageEmbedProvider;
    this.dbHandlerProvider = dbHandlerProvider;
    this.getMessageContainerIdsProvider = getMessageContainerIdsProvider;
  }

  @Override
  public SendMessageUseCase get() {
    // Providers are read in the constructor's argument order. A provider that throws stops
    // construction, and its exception reaches the caller of get().
    return newInstance(
        composeRepositoryProvider.get(),
        messageServiceProvider.get(),
        messageEmbedProvider.get(),
        dbHandlerProvider.get(),
        getMessageContainerIdsProvider.get());
  }

  public static SendMessageUseCase_Factory create(
      Provider<ComposeRepository> composeRepositoryProvider,
      Provider<MessageService> messageServiceProvider,
      Provider<MessageDetailEmbedProvider> messageEmbedProvider,
      Provider<IDBHandler> dbHandlerProvider,
      Provider<GetMessageContainerIdsUseCase> getMessageContainerIdsProvider) {
    return new SendMessageUseCase_Factory(
        composeRepositoryProvider,
        messageServiceProvider,
        messageEmbedProvider,
        dbHandlerProvider,
        getMessageContainerIdsProvider);
  }

  /**
   * Being static, this lets a caller that already holds concrete dependencies build the use case
   * without any Provider wrappers.
   */
  public static SendMessageUseCase newInstance(
      ComposeRepository composeRepository,
      MessageService messageService,
      MessageDetailEmbedProvider messageEmbedProvider,
      IDBHandler dbHandler,
      GetMessageContainerIdsUseCase getMessageContainerIds) {
    return new SendMessageUseCase(
        composeRepository, messageService, messageEmbedProvider, dbHandler, getMessageContainerIds);
  }
}
