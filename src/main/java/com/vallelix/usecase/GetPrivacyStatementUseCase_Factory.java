/*
 * Supplies GetPrivacyStatementUseCase objects through Dagger's Factory interface; each get() pulls
 * a NetworkRepository from the stored Provider and hands it to newInstance, which calls the
 * constructor.
 */
package com.vallelix.usecase;

import com.vallelix.storage.repository.network.NetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPrivacyStatementUseCase_Factory implements Factory<GetPrivacyStatementUseCase> {
  private final Provider<NetworkRepository> repositoryProvider;

  public GetPrivacyStatementUseCase_Factory(Provider<NetworkRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPrivacyStatementUseCase get() {
    // Builds a fresh use case per call; whether the repository behind it is shared depends on what
    // the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static GetPrivacyStatementUseCase_Factory create(
      Provider<NetworkRepository> repositoryProvider) {
    return new GetPrivacyStatementUseCase_Factory(repositoryProvider);
  }

  public static GetPrivacyStatementUseCase newInstance(NetworkRepository repository) {
    return new GetPrivacyStatementUseCase(repository);
  }
}
