/*
 * Provides DeleteMessageUseCase objects built around a MessageRepository. get() fetches the
 * repository from its provider on each call and forwards it to newInstance, the single call site
 * of the use case constructor here.
 */
package com.vallelix.usecase;

import com.vallelix.storage.repository.message.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteMessageUseCase_Factory implements Factory<DeleteMessageUseCase> {
  private final Provider<MessageRepository> repositoryProvider;

  public DeleteMessageUseCase_Factory(Provider<MessageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteMessageUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Gives the same result as the constructor, offered as a static entry point for the dependency
   * graph.
   */
  public static DeleteMessageUseCase_Factory create(
      Provider<MessageRepository> repositoryProvider) {
    return new DeleteMessageUseCase_Factory(repositoryProvider);
  }

  public static DeleteMessageUseCase newInstance(MessageRepository repository) {
    return new DeleteMessageUseCase(repository);
  }
}
