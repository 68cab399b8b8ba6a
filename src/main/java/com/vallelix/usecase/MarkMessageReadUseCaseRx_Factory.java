/*
 * Creates MarkMessageReadUseCaseRx objects that need two collaborators: a MessageService and the
 * MessageRepository from com.vallelix.storage.repository. get() pulls one value from each stored
 * provider and hands both to newInstance, which calls the use case constructor in the same
 * argument order.
 */
package com.vallelix.usecase;

import com.vallelix.api.MessageService;
import com.vallelix.storage.repository.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory} implementation for {@link MarkMessageReadUseCaseRx}.
 *
 */
public final class MarkMessageReadUseCaseRx_Factory implements Factory<MarkMessageReadUseCaseRx> {
  private final Provider<MessageService> apiProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  public MarkMessageReadUseCaseRx_Factory(
      Provider<MessageService> apiProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public MarkMessageReadUseCaseRx get() {
    // The API provider is queried before the repository provider, matching the parameter order of
    // newInstance and the constructor.
    return newInstance(apiProvider.get(), messageRepositoryProvider.get());
  }

  public static MarkMessageReadUseCaseRx_Factory create(
      Provider<MessageService> apiProvider,
      Provider<MessageRepository> messageRepositoryProvider) {
    return new MarkMessageReadUseCaseRx_Factory(apiProvider, messageRepositoryProvider);
  }

  /**
   * Static entry point for building the use case from dependencies that are already resolved,
   * bypassing the providers.
   */
  public static MarkMessageReadUseCaseRx newInstance(
      MessageService api, MessageRepository messageRepository) {
    return new MarkMessageReadUseCaseRx(api, messageRepository);
  }
}
