/*
 * Dagger factory that builds a GetCommentsUseCaseRx from a MessageService and an IDBHandler. get()
 * pulls a value from each provider on every call and hands both to newInstance, so one factory can
 * yield many use-case objects. create wraps the providers; newInstance builds a use case directly
 * from ready values.
 */
package com.vallelix.usecase;

import com.vallelix.api.MessageService;
import com.vallelix.storage.IDBHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCommentsUseCaseRx_Factory implements Factory<GetCommentsUseCaseRx> {
  private final Provider<MessageService> apiProvider;

  private final Provider<IDBHandler> dbHandlerProvider;

  public GetCommentsUseCaseRx_Factory(Provider<MessageService> apiProvider,
      Provider<IDBHandler> dbHandlerProvider) {
    this.apiProvider = apiProvider;
    this.dbHandlerProvider = dbHandlerProvider;
  }

  @Override
  public GetCommentsUseCaseRx get() {
    // Arguments are passed in the constructor's order: api first, then dbHandler.
    return newInstance(apiProvider.get(), dbHandlerProvider.get());
  }

  public static GetCommentsUseCaseRx_Factory create(Provider<MessageService> apiProvider,
      Provider<IDBHandler> dbHandlerProvider) {
    return new GetCommentsUseCaseRx_Factory(apiProvider, dbHandlerProvider);
  }

  public static GetCommentsUseCaseRx newInstance(MessageService api, IDBHandler dbHandler) {
    return new GetCommentsUseCaseRx(api, dbHandler);
  }
}
