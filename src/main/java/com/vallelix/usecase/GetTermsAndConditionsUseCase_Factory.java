/*
 * Supplies GetTermsAndConditionsUseCase objects through Dagger's Factory interface; each get()
 * pulls a NetworkRepository from the stored Provider and hands it to newInstance, which calls the
 * constructor.
 */
package com.vallelix.usecase;

import com.vallelix.storage.repository.network.NetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTermsAndConditionsUseCase_Factory implements Factory<GetTermsAndConditionsUseCase> {
  private final Provider<NetworkRepository> repositoryProvider;

  public GetTermsAndConditionsUseCase_Factory(Provider<NetworkRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTermsAndConditionsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetTermsAndConditionsUseCase_Factory create(
      Provider<NetworkRepository> repositoryProvider) {
    // Only stores the provider; the repository is first requested when get() is called.
    return new GetTermsAndConditionsUseCase_Factory(repositoryProvider);
  }

  public static GetTermsAndConditionsUseCase newInstance(NetworkRepository repository) {
    // Static, so a caller holding a NetworkRepository can build the use case without a Provider.
    return new GetTermsAndConditionsUseCase(repository);
  }
}
