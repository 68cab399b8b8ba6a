/*
 * Builds a GetActiveUserUseCaseRx on top of another use case. Each get() obtains a GetUserUseCase
 * from its provider and wraps it through newInstance, so this factory depends only on that one
 * binding.
 */
package com.vallelix.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetActiveUserUseCaseRx_Factory implements Factory<GetActiveUserUseCaseRx> {
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  public GetActiveUserUseCaseRx_Factory(Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  public GetActiveUserUseCaseRx get() {
    return newInstance(getUserUseCaseProvider.get());
  }

  public static GetActiveUserUseCaseRx_Factory create(
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new GetActiveUserUseCaseRx_Factory(getUserUseCaseProvider);
  }

  /**
   * Takes a ready GetUserUseCase, so no provider lookup happens here.
   */
  public static GetActiveUserUseCaseRx newInstance(GetUserUseCase getUserUseCase) {
    return new GetActiveUserUseCaseRx(getUserUseCase);
  }
}
