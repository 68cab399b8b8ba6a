/*
 * Produces AcknowledgeNewsReadUseCase objects from a MessageService and a LoadMessageUseCase, so
 * one use case is injected into another. Both Providers are kept until get, which resolves them in
 * parameter order and leaves construction to newInstance.
 */
package com.vallelix.usecase;

import com.vallelix.api.MessageService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcknowledgeNewsReadUseCase_Factory implements Factory<AcknowledgeNewsReadUseCase> {
  private final Provider<MessageService> messageServiceProvider;

  /**
   * This provider supplies another use case and is resolved only in get, so what it builds need
   * not exist when this factory is created.
   */
  private final Provider<LoadMessageUseCase> loadMessageUseCaseProvider;

  public AcknowledgeNewsReadUseCase_Factory(Provider<MessageService> messageServiceProvider,
      Provider<LoadMessageUseCase> loadMessageUseCaseProvider) {
    this.messageServiceProvider = messageServiceProvider;
    this.loadMessageUseCaseProvider = loadMessageUseCaseProvider;
  }

  @Override
  public AcknowledgeNewsReadUseCase get() {
    return newInstance(messageServiceProvider.get(), loadMessageUseCaseProvider.get());
  }

  public static AcknowledgeNewsReadUseCase_Factory create(
      Provider<MessageService> messageServiceProvider,
      Provider<LoadMessageUseCase> loadMessageUseCaseProvider) {
    return new AcknowledgeNewsReadUseCase_Factory(messageServiceProvider, loadMessageUseCaseProvider);
  }

  public static AcknowledgeNewsReadUseCase newInstance(MessageService messageService,
      LoadMessageUseCase loadMessageUseCase) {
    return new AcknowledgeNewsReadUseCase(messageService, loadMessageUseCase);
  }
}
