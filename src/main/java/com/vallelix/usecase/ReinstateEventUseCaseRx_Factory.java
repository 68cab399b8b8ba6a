/*
 * Assembles ReinstateEventUseCaseRx objects from three dependencies: a database handler, a message
 * repository and a GetEventDetailUseCase, which is itself a use case. The factory keeps one
 * provider per dependency. get() resolves all three in constructor order and passes them to
 * newInstance, which builds a new instance. create is a static wrapper around the constructor for
 * callers that hold providers.
 */
package com.vallelix.usecase;

import com.vallelix.storage.IDBHandler;
import com.vallelix.storage.repository.message.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory} implementation for {@link ReinstateEventUseCaseRx}.
 *
 */
public final class ReinstateEventUseCaseRx_Factory implements Factory<ReinstateEventUseCaseRx> {
  private final Provider<IDBHandler> dbHandlerProvider;

  private final Provider<MessageRepository> repositoryProvider;

  /**
   * Resolving this provider yields another use case, so get() also depends on that binding being
   * available.
   */
  private final Provider<GetEventDetailUseCase> getEventDetailUseCaseProvider;

  public ReinstateEventUseCaseRx_Factory(
      Provider<IDBHandler> dbHandlerProvider,
      Provider<MessageRepository> repositoryProvider,
      Provider<GetEventDetailUseCase> getEventDetailUseCaseProvider) {
    this.dbHandlerProvider = dbHandlerProvider;
    this.repositoryProvider = repositoryProvider;
    this.getEventDetailUseCaseProvider = getEventDetailUseCaseProvider;
  }

  @Override
  public ReinstateEventUseCaseRx get() {
    // Arguments are fetched left to right: the database handler, then the repository, then the
    // event-detail use case.
    return newInstance(
        dbHandlerProvider.get(), repositoryProvider.get(), getEventDetailUseCaseProvider.get());
  }

  public static ReinstateEventUseCaseRx_Factory create(
      Provider<IDBHandler> dbHandlerProvider,
      Provider<MessageRepository> repositoryProvider,
      Provider<GetEventDetailUseCase> getEventDetailUseCaseProvider) {
    return new ReinstateEventUseCaseRx_Factory(
        dbHandlerProvider, repositoryProvider, getEventDetailUseCaseProvider);
  }

  public static ReinstateEventUseCaseRx newInstance(
      IDBHandler dbHandler,
      MessageRepository repository,
      GetEventDetailUseCase getEventDetailUseCase) {
    return new ReinstateEventUseCaseRx(dbHandler, repository, getEventDetailUseCase);
  }
}
