/*
 * Supplies GetNewsListUseCase objects through Dagger's Factory interface: get() takes a
 * MessageRepository from the stored Provider and constructs the use case with it through
 * newInstance.
 */
package com.vallelix.usecase;

import com.vallelix.storage.repository.message.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNewsListUseCase_Factory implements Factory<GetNewsListUseCase> {
  private final Provider<MessageRepository> repositoryProvider;

  public GetNewsListUseCase_Factory(Provider<MessageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNewsListUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only wraps the given provider without calling it, so no repository is obtained until get()
   * runs.
   */
  public static GetNewsListUseCase_Factory create(Provider<MessageRepository> repositoryProvider) {
    return new GetNewsListUseCase_Factory(repositoryProvider);
  }

  public static GetNewsListUseCase newInstance(MessageRepository repository) {
    return new GetNewsListUseCase(repository);
  }
}
