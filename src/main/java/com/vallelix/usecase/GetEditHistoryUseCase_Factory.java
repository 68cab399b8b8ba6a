/*
 * Dagger factory that builds a GetEditHistoryUseCase from a MessageService provider. create wraps
 * the provider; newInstance constructs the use case directly.
 */
package com.vallelix.usecase;

import com.vallelix.api.MessageService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEditHistoryUseCase_Factory implements Factory<GetEditHistoryUseCase> {
  private final Provider<MessageService> apiProvider;

  public GetEditHistoryUseCase_Factory(Provider<MessageService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetEditHistoryUseCase get() {
    // Asks the provider for the service on each call, so the provider's own scoping decides
    // whether instances are shared.
    return newInstance(apiProvider.get());
  }

  public static GetEditHistoryUseCase_Factory create(Provider<MessageService> apiProvider) {
    return new GetEditHistoryUseCase_Factory(apiProvider);
  }

  public static GetEditHistoryUseCase newInstance(MessageService api) {
    return new GetEditHistoryUseCase(api);
  }
}
