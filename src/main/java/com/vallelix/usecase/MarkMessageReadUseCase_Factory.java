/*
 * Produces MarkMessageReadUseCase objects backed by the MessageRepository from the
 * storage.repository.message package, which is a different type from the one the Rx variant's
 * factory imports. get() fetches a repository from the stored provider and passes it to
 * newInstance, which calls the constructor.
 */
package com.vallelix.usecase;

import com.vallelix.storage.repository.message.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory} implementation for {@link MarkMessageReadUseCase}.
 *
 */
public final class MarkMessageReadUseCase_Factory implements Factory<MarkMessageReadUseCase> {
  private final Provider<MessageRepository> repositoryProvider;

  public MarkMessageReadUseCase_Factory(Provider<MessageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarkMessageReadUseCase get() {
    // A new use case is built on every call.
    return newInstance(repositoryProvider.get());
  }

  public static MarkMessageReadUseCase_Factory create(
      Provider<MessageRepository> repositoryProvider) {
    return new MarkMessageReadUseCase_Factory(repositoryProvider);
  }

  public static MarkMessageReadUseCase newInstance(MessageRepository repository) {
    return new MarkMessageReadUseCase(repository);
  }
}
