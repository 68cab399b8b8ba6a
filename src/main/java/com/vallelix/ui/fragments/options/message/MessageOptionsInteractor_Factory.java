/*
 * Supplies MessageOptionsInteractor objects for dependency injection. The constructor stores four
 * providers: an IO scheduler, a message-options use case, a pinned-message use case and a message
 * repository. get() reads each provider once per call and forwards the results, in that same
 * order, to newInstance, which calls the interactor constructor. create and the public constructor
 * are interchangeable ways to build the factory.
 */
package com.vallelix.ui.fragments.options.message;

import com.vallelix.storage.repository.MessageRepository;
import com.vallelix.usecase.GetMessageOptionsUseCase;
import com.vallelix.usecase.GetPinnedMessageUseCase;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class MessageOptionsInteractor_Factory implements Factory<MessageOptionsInteractor> {
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<GetMessageOptionsUseCase> getMessageOptionsUseCaseProvider;

  private final Provider<GetPinnedMessageUseCase> getPinnedMessageUseCaseProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  public MessageOptionsInteractor_Factory(Provider<Scheduler> ioSchedulerProvider,
      Provider<GetMessageOptionsUseCase> getMessageOptionsUseCaseProvider,
      Provider<GetPinnedMessageUseCase> getPinnedMessageUseCaseProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.getMessageOptionsUseCaseProvider = getMessageOptionsUseCaseProvider;
    this.getPinnedMessageUseCaseProvider = getPinnedMessageUseCaseProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  /**
   * No instance is cached here, so two get() calls yield two interactors. Each one gets whatever
   * the providers return at that moment; for example, the repository may be fresh or shared
   * depending on what the repository provider does.
   */
  @Override
  public MessageOptionsInteractor get() {
    return newInstance(ioSchedulerProvider.get(), getMessageOptionsUseCaseProvider.get(), getPinnedMessageUseCaseProvider.get(), messageRepositoryProvider.get());
  }

  public static MessageOptionsInteractor_Factory create(Provider<Scheduler> ioSchedulerProvider,
      Provider<GetMessageOptionsUseCase> getMessageOptionsUseCaseProvider,
      Provider<GetPinnedMessageUseCase> getPinnedMessageUseCaseProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    return new MessageOptionsInteractor_Factory(ioSchedulerProvider, getMessageOptionsUseCaseProvider, getPinnedMessageUseCaseProvider, messageRepositoryProvider);
  }

  /**
   * Works without any providers, for example in tests, by passing the four values directly.
   */
  public static MessageOptionsInteractor newInstance(Scheduler ioScheduler,
      GetMessageOptionsUseCase getMessageOptionsUseCase,
      GetPinnedMessageUseCase getPinnedMessageUseCase, MessageRepository messageRepository) {
    return new MessageOptionsInteractor(ioScheduler, getMessageOptionsUseCase, getPinnedMessageUseCase, messageRepository);
  }
}
