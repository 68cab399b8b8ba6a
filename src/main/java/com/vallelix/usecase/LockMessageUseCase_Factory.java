/*
 * Creates LockMessageUseCase objects with a single MessageRepository dependency, following
 * Dagger's Factory contract.
 */
package com.vallelix.usecase;

import com.vallelix.storage.repository.message.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockMessageUseCase_Factory implements Factory<LockMessageUseCase> {
  private final Provider<MessageRepository> repositoryProvider;

  public LockMessageUseCase_Factory(Provider<MessageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Resolves the repository provider on each call and returns a new use case, so two calls give
   * distinct instances even if the repository is shared.
   */
  @Override
  public LockMessageUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static LockMessageUseCase_Factory create(Provider<MessageRepository> repositoryProvider) {
    return new LockMessageUseCase_Factory(repositoryProvider);
  }

  public static LockMessageUseCase newInstance(MessageRepository repository) {
    return new LockMessageUseCase(repository);
  }
}
