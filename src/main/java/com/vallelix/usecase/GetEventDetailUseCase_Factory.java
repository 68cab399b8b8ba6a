/*
 * Dagger factory for GetEventDetailUseCase. get() asks the stored Provider for a MessageRepository
 * on each call and builds a new use case around it. create() wraps a provider in a factory;
 * newInstance() builds the use case straight from a repository already at hand.
 */
package com.vallelix.usecase;

import com.vallelix.storage.repository.message.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEventDetailUseCase_Factory implements Factory<GetEventDetailUseCase> {
  private final Provider<MessageRepository> repositoryProvider;

  public GetEventDetailUseCase_Factory(Provider<MessageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetEventDetailUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetEventDetailUseCase_Factory create(
      Provider<MessageRepository> repositoryProvider) {
    return new GetEventDetailUseCase_Factory(repositoryProvider);
  }

  public static GetEventDetailUseCase newInstance(MessageRepository repository) {
    return new GetEventDetailUseCase(repository);
  }
}
