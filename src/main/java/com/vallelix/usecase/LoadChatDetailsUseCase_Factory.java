/*
 * Produces LoadChatDetailsUseCase for Dagger from a ChatService provider and a ChatRepository
 * provider. get resolves both, service first, and newInstance passes them to the constructor,
 * giving a new use case on each call. create only stores the two providers.
 */
package com.vallelix.usecase;

import com.vallelix.api.ChatService;
import com.vallelix.storage.repository.ChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadChatDetailsUseCase_Factory implements Factory<LoadChatDetailsUseCase> {
  private final Provider<ChatService> apiProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  public LoadChatDetailsUseCase_Factory(Provider<ChatService> apiProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public LoadChatDetailsUseCase get() {
    return newInstance(apiProvider.get(), chatRepositoryProvider.get());
  }

  public static LoadChatDetailsUseCase_Factory create(Provider<ChatService> apiProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    return new LoadChatDetailsUseCase_Factory(apiProvider, chatRepositoryProvider);
  }

  /**
   * Here the ChatService parameter is named api, and it comes before the repository, matching the
   * constructor.
   */
  public static LoadChatDetailsUseCase newInstance(ChatService api, ChatRepository chatRepository) {
    return new LoadChatDetailsUseCase(api, chatRepository);
  }
}
