/*
 * Builds LoadMessageWithTranslationUseCase objects for Dagger from three providers: a message
 * repository, a message translation repository and a Scheduler. The constructor and create only
 * store the providers, get pulls one value from each and hands them to newInstance, and
 * newInstance calls the use case constructor directly, so callers that already hold the objects
 * can skip the providers.
 */
package com.vallelix.usecase;

import com.vallelix.storage.repository.MessageRepository;
import com.vallelix.storage.repository.message.MessageTranslationRepository;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class LoadMessageWithTranslationUseCase_Factory implements Factory<LoadMessageWithTranslationUseCase> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<MessageTranslationRepository> messageTranslationRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public LoadMessageWithTranslationUseCase_Factory(
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<MessageTranslationRepository> messageTranslationRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.messageTranslationRepositoryProvider = messageTranslationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LoadMessageWithTranslationUseCase get() {
    // Each call asks every provider again, in constructor order, and returns a new use case;
    // whether the repositories themselves are shared depends on the providers.
    return newInstance(messageRepositoryProvider.get(), messageTranslationRepositoryProvider.get(), schedulerProvider.get());
  }

  /**
   * No provider is called here, so building the factory resolves no dependency yet.
   */
  public static LoadMessageWithTranslationUseCase_Factory create(
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<MessageTranslationRepository> messageTranslationRepositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new LoadMessageWithTranslationUseCase_Factory(messageRepositoryProvider, messageTranslationRepositoryProvider, schedulerProvider);
  }

  public static LoadMessageWithTranslationUseCase newInstance(MessageRepository messageRepository,
      MessageTranslationRepository messageTranslationRepository, Scheduler scheduler) {
    return new LoadMessageWithTranslationUseCase(messageRepository, messageTranslationRepository, scheduler);
  }
}
