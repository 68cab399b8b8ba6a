/*
 * Dagger factory for GetNewsDetailUseCase, supplying a message repository and a
 * MarkMessageReadUseCase. get() resolves both providers on each call and passes them to
 * newInstance, which calls the constructor.
 */
package com.vallelix.usecase;

import com.vallelix.storage.repository.message.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNewsDetailUseCase_Factory implements Factory<GetNewsDetailUseCase> {
  /**
   * This MessageRepository is the message-subpackage type, not the
   * storage.repository.MessageRepository used by GetMessageOptionsUseCase_Factory.
   */
  private final Provider<MessageRepository> repositoryProvider;

  private final Provider<MarkMessageReadUseCase> markMessageReadUseCaseProvider;

  public GetNewsDetailUseCase_Factory(Provider<MessageRepository> repositoryProvider,
      Provider<MarkMessageReadUseCase> markMessageReadUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.markMessageReadUseCaseProvider = markMessageReadUseCaseProvider;
  }

  @Override
  public GetNewsDetailUseCase get() {
    return newInstance(repositoryProvider.get(), markMessageReadUseCaseProvider.get());
  }

  public static GetNewsDetailUseCase_Factory create(
      Provider<MessageRepository> repositoryProvider,
      Provider<MarkMessageReadUseCase> markMessageReadUseCaseProvider) {
    return new GetNewsDetailUseCase_Factory(repositoryProvider, markMessageReadUseCaseProvider);
  }

  public static GetNewsDetailUseCase newInstance(MessageRepository repository,
      MarkMessageReadUseCase markMessageReadUseCase) {
    return new GetNewsDetailUseCase(repository, markMessageReadUseCase);
  }
}
