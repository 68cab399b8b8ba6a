/*
 * Supplies LoadMessageUseCase to Dagger from four providers: the database handler, PollService, a
 * MessageDetailEmbedProvider and MessageService. create keeps them unresolved. get resolves them
 * in that order, and newInstance passes them to the constructor, so each call produces a new use
 * case.
 */
package com.vallelix.usecase;

import com.vallelix.api.MessageService;
import com.vallelix.api.PollService;
import com.vallelix.storage.IDBHandler;
import com.vallelix.storage.repository.message.MessageDetailEmbedProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadMessageUseCase_Factory implements Factory<LoadMessageUseCase> {
  private final Provider<IDBHandler> dbHandlerProvider;

  private final Provider<PollService> pollServiceProvider;

  /**
   * Despite the field name messageEmbedProvider, this is a Provider of MessageDetailEmbedProvider.
   * Its get returns that embed provider object, which newInstance receives as messageEmbed.
   */
  private final Provider<MessageDetailEmbedProvider> messageEmbedProvider;

  private final Provider<MessageService> messageServiceProvider;

  public LoadMessageUseCase_Factory(Provider<IDBHandler> dbHandlerProvider,
      Provider<PollService> pollServiceProvider,
      Provider<MessageDetailEmbedProvider> messageEmbedProvider,
      Provider<MessageService> messageServiceProvider) {
    this.dbHandlerProvider = dbHandlerProvider;
    this.pollServiceProvider = pollServiceProvider;
    this.messageEmbedProvider = messageEmbedProvider;
    this.messageServiceProvider = messageServiceProvider;
  }

  @Override
  public LoadMessageUseCase get() {
    // Resolution runs left to right, so the poll service is obtained before the embed provider and
    // the message service.
    return newInstance(dbHandlerProvider.get(), pollServiceProvider.get(), messageEmbedProvider.get(), messageServiceProvider.get());
  }

  public static LoadMessageUseCase_Factory create(Provider<IDBHandler> dbHandlerProvider,
      Provider<PollService> pollServiceProvider,
      Provider<MessageDetailEmbedProvider> messageEmbedProvider,
      Provider<MessageService> messageServiceProvider) {
    return new LoadMessageUseCase_Factory(dbHandlerProvider, pollServiceProvider, messageEmbedProvider, messageServiceProvider);
  }

  public static LoadMessageUseCase newInstance(IDBHandler dbHandler, PollService pollService,
      MessageDetailEmbedProvider messageEmbed, MessageService messageService) {
    return new LoadMessageUseCase(dbHandler, pollService, messageEmbed, messageService);
  }
}
