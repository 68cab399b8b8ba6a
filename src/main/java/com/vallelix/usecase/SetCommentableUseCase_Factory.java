/*
 * Builds SetCommentableUseCase objects on demand: get() takes a MessageRepository from the stored
 * provider and hands it to newInstance, which constructs the use case.
 */
package com.vallelix.usecase;

import com.vallelix.storage.repository.message.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory} implementation for {@link SetCommentableUseCase}.
 *
 */
public final class SetCommentableUseCase_Factory implements Factory<SetCommentableUseCase> {
  private final Provider<MessageRepository> repositoryProvider;

  /**
   * The provider is only stored here and is not invoked until get(), so creating the factory does
   * not touch the repository.
   */
  public SetCommentableUseCase_Factory(Provider<MessageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetCommentableUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SetCommentableUseCase_Factory create(
      Provider<MessageRepository> repositoryProvider) {
    return new SetCommentableUseCase_Factory(repositoryProvider);
  }

  public static SetCommentableUseCase newInstance(MessageRepository repository) {
    return new SetCommentableUseCase(repository);
  }
}
