/*
 * Dagger factory that builds a GetFeedbackFormUrlUseCase from three dependencies: a
 * NetworkRepositoryRx, a UserRepository and an EnvironmentRepository. get() takes one value from
 * each provider per call and passes them to newInstance in constructor order. create only stores
 * the providers, so nothing is resolved until get runs.
 */
package com.vallelix.usecase;

import com.vallelix.EnvironmentRepository;
import com.vallelix.storage.repository.UserRepository;
import com.vallelix.storage.repository.network.NetworkRepositoryRx;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFeedbackFormUrlUseCase_Factory implements Factory<GetFeedbackFormUrlUseCase> {
  private final Provider<NetworkRepositoryRx> networkRepositoryRxProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<EnvironmentRepository> environmentRepositoryProvider;

  public GetFeedbackFormUrlUseCase_Factory(
      Provider<NetworkRepositoryRx> networkRepositoryRxProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider) {
    this.networkRepositoryRxProvider = networkRepositoryRxProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
  }

  @Override
  public GetFeedbackFormUrlUseCase get() {
    // The order is network repository, user repository, environment repository. Swapping two
    // arguments of different types would fail to compile, which keeps this call aligned with the
    // constructor.
    return newInstance(networkRepositoryRxProvider.get(), userRepositoryProvider.get(), environmentRepositoryProvider.get());
  }

  public static GetFeedbackFormUrlUseCase_Factory create(
      Provider<NetworkRepositoryRx> networkRepositoryRxProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider) {
    return new GetFeedbackFormUrlUseCase_Factory(networkRepositoryRxProvider, userRepositoryProvider, environmentRepositoryProvider);
  }

  /**
   * Builds the use case directly, without Dagger providers, for example in tests.
   */
  public static GetFeedbackFormUrlUseCase newInstance(NetworkRepositoryRx networkRepositoryRx,
      UserRepository userRepository, EnvironmentRepository environmentRepository) {
    return new GetFeedbackFormUrlUseCase(networkRepositoryRx, userRepository, environmentRepository);
  }
}
