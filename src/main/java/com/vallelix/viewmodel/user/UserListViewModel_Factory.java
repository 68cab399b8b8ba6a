/*
 * Supplies UserListViewModel instances from a single GetUsersUseCase provider: get() resolves the
 * provider and passes the use case to newInstance, which builds a new view model on every call.
 */
package com.vallelix.viewmodel.user;

import com.vallelix.usecase.GetUsersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserListViewModel_Factory implements Factory<UserListViewModel> {
  private final Provider<GetUsersUseCase> fetchUsersUseCaseProvider;

  public UserListViewModel_Factory(Provider<GetUsersUseCase> fetchUsersUseCaseProvider) {
    this.fetchUsersUseCaseProvider = fetchUsersUseCaseProvider;
  }

  @Override
  public UserListViewModel get() {
    // The provider is asked again on each call, so whether view models share one use case depends
    // on that provider's scope.
    return newInstance(fetchUsersUseCaseProvider.get());
  }

  public static UserListViewModel_Factory create(
      Provider<GetUsersUseCase> fetchUsersUseCaseProvider) {
    return new UserListViewModel_Factory(fetchUsersUseCaseProvider);
  }

  public static UserListViewModel newInstance(GetUsersUseCase fetchUsersUseCase) {
    return new UserListViewModel(fetchUsersUseCase);
  }
}
