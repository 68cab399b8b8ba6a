/*
 * Dagger factory for UpdateChatTitleUseCase that holds providers for the chat API, the chat
 * repository and a scheduler. get resolves all three providers on each call and hands them to
 * newInstance in that order. create wraps given providers in a new factory, and newInstance calls
 * the constructor directly with ready instances.
 */
package com.vallelix.usecase;

import com.vallelix.api.ChatService;
import com.vallelix.storage.repository.ChatRepository;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class UpdateChatTitleUseCase_Factory implements Factory<UpdateChatTitleUseCase> {
  private final Provider<ChatService> chatApiProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  /**
   * This provider's value becomes the use case's ioScheduler constructor argument.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  public UpdateChatTitleUseCase_Factory(Provider<ChatService> chatApiProvider,
      Provider<ChatRepository> chatRepositoryProvider, Provider<Scheduler> ioSchedulerProvider) {
    this.chatApiProvider = chatApiProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public UpdateChatTitleUseCase get() {
    // The argument order must match the constructor, which is API, repository and then scheduler.
    // newInstance always calls new, so every get yields a separate use case.
    return newInstance(chatApiProvider.get(), chatRepositoryProvider.get(), ioSchedulerProvider.get());
  }

  public static UpdateChatTitleUseCase_Factory create(
      Provider<ChatService> chatApiProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    return new UpdateChatTitleUseCase_Factory(chatApiProvider, chatRepositoryProvider, ioSchedulerProvider);
  }

  public static UpdateChatTitleUseCase newInstance(ChatService chatApi,
      ChatRepository chatRepository, Scheduler ioScheduler) {
    return new UpdateChatTitleUseCase(chatApi, chatRepository, ioScheduler);
  }
}
