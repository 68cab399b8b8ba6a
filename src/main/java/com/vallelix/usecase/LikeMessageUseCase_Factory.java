/*
 * Dagger factory for LikeMessageUseCase that holds one MessageRepository provider. get resolves it
 * and newInstance calls the constructor, so each call produces a new use case around whatever
 * repository the provider returns.
 */
package com.vallelix.usecase;

import com.vallelix.storage.repository.message.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikeMessageUseCase_Factory implements Factory<LikeMessageUseCase> {
  private final Provider<MessageRepository> repositoryProvider;

  public LikeMessageUseCase_Factory(Provider<MessageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LikeMessageUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static LikeMessageUseCase_Factory create(
      Provider<MessageRepository> repositoryProvider) {
    return new LikeMessageUseCase_Factory(repositoryProvider);
  }

  public static LikeMessageUseCase newInstance(MessageRepository repository) {
    return new LikeMessageUseCase(repository);
  }
}
