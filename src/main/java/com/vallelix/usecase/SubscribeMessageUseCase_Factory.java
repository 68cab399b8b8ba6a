/*
 * Supplies SubscribeMessageUseCase objects to Dagger from one MessageRepository provider: get()
 * resolves the repository and hands it to newInstance, which calls the constructor.
 */
package com.vallelix.usecase;

import com.vallelix.storage.repository.message.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeMessageUseCase_Factory implements Factory<SubscribeMessageUseCase> {
  private final Provider<MessageRepository> repositoryProvider;

  public SubscribeMessageUseCase_Factory(Provider<MessageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubscribeMessageUseCase get() {
    // Each call yields a new use case; the repository is shared between them only if its provider
    // returns the same instance.
    return newInstance(repositoryProvider.get());
  }

  public static SubscribeMessageUseCase_Factory create(
      Provider<MessageRepository> repositoryProvider) {
    return new SubscribeMessageUseCase_Factory(repositoryProvider);
  }

  public static SubscribeMessageUseCase newInstance(MessageRepository repository) {
    return new SubscribeMessageUseCase(repository);
  }
}
