/*
 * Builds CancelEventUseCaseRx for dagger from a database handler, a message repository and a
 * GetEventDetailUseCase, each behind a Provider. The factory keeps the three providers unresolved
 * until get, which resolves them in declared order and delegates to newInstance. newInstance can
 * also be used on its own when the dependencies already exist, and create is a static wrapper over
 * the constructor.
 */
package com.vallelix.usecase;

import com.vallelix.storage.IDBHandler;
import com.vallelix.storage.repository.message.MessageRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelEventUseCaseRx_Factory implements Factory<CancelEventUseCaseRx> {
  private final Provider<IDBHandler> dbHandlerProvider;

  private final Provider<MessageRepository> repositoryProvider;

  /**
   * Held as a provider, so the detail use case is only built or fetched when get runs.
   */
  private final Provider<GetEventDetailUseCase> getEventDetailUseCaseProvider;

  public CancelEventUseCaseRx_Factory(Provider<IDBHandler> dbHandlerProvider,
      Provider<MessageRepository> repositoryProvider,
      Provider<GetEventDetailUseCase> getEventDetailUseCaseProvider) {
    this.dbHandlerProvider = dbHandlerProvider;
    this.repositoryProvider = repositoryProvider;
    this.getEventDetailUseCaseProvider = getEventDetailUseCaseProvider;
  }

  @Override
  public CancelEventUseCaseRx get() {
    return newInstance(dbHandlerProvider.get(), repositoryProvider.get(), getEventDetailUseCaseProvider.get());
  }

  public static CancelEventUseCaseRx_Factory create(Provider<IDBHandler> dbHandlerProvider,
      Provider<MessageRepository> repositoryProvider,
      Provider<GetEventDetailUseCase> getEventDetailUseCaseProvider) {
    return new CancelEventUseCaseRx_Factory(dbHandlerProvider, repositoryProvider, getEventDetailUseCaseProvider);
  }

  public static CancelEventUseCaseRx newInstance(IDBHandler dbHandler,
      MessageRepository repository, GetEventDetailUseCase getEventDetailUseCase) {
    return new CancelEventUseCaseRx(dbHandler, repository, getEventDetailUseCase);
  }
}
