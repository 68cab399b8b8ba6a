/*
 * Dagger factory for GetMessageOptionsUseCase, wiring an I/O Scheduler, a MessageRepository, a
 * MessageTranslationRepository and a GetNetworkUseCase. create() only stores the four providers,
 * and nothing is resolved at that point. Each get() then calls every provider's get() and hands
 * the results to newInstance, which calls the constructor in the same argument order.
 */
package com.vallelix.usecase;

import com.vallelix.storage.repository.MessageRepository;
import com.vallelix.storage.repository.message.MessageTranslationRepository;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class GetMessageOptionsUseCase_Factory implements Factory<GetMessageOptionsUseCase> {
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<MessageTranslationRepository> translationRepositoryProvider;

  /**
   * The use case depends on another use case, so GetNetworkUseCase must also be bound in the same
   * graph.
   */
  private final Provider<GetNetworkUseCase> getNetworkUseCaseProvider;

  public GetMessageOptionsUseCase_Factory(Provider<Scheduler> ioSchedulerProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<MessageTranslationRepository> translationRepositoryProvider,
      Provider<GetNetworkUseCase> getNetworkUseCaseProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.translationRepositoryProvider = translationRepositoryProvider;
    this.getNetworkUseCaseProvider = getNetworkUseCaseProvider;
  }

  @Override
  public GetMessageOptionsUseCase get() {
    // The argument order must match the constructor: scheduler, message repository, translation
    // repository, then network use case.
    return newInstance(ioSchedulerProvider.get(), messageRepositoryProvider.get(), translationRepositoryProvider.get(), getNetworkUseCaseProvider.get());
  }

  public static GetMessageOptionsUseCase_Factory create(Provider<Scheduler> ioSchedulerProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<MessageTranslationRepository> translationRepositoryProvider,
      Provider<GetNetworkUseCase> getNetworkUseCaseProvider) {
    return new GetMessageOptionsUseCase_Factory(ioSchedulerProvider, messageRepositoryProvider, translationRepositoryProvider, getNetworkUseCaseProvider);
  }

  /**
   * Gives callers or tests that already hold the four dependencies a way to construct the use case
   * without going through providers.
   */
  public static GetMessageOptionsUseCase newInstance(Scheduler ioScheduler,
      MessageRepository messageRepository, MessageTranslationRepository translationRepository,
      GetNetworkUseCase getNetworkUseCase) {
    return new GetMessageOptionsUseCase(ioScheduler, messageRepository, translationRepository, getNetworkUseCase);
  }
}
