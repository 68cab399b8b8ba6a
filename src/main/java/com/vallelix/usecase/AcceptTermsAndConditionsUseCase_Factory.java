/*
 * Creates AcceptTermsAndConditionsUseCase objects from a single NetworkRepository Provider and
 * waits until get is called to look up the repository.
 */
package com.vallelix.usecase;

import com.vallelix.storage.repository.network.NetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcceptTermsAndConditionsUseCase_Factory implements Factory<AcceptTermsAndConditionsUseCase> {
  private final Provider<NetworkRepository> repositoryProvider;

  public AcceptTermsAndConditionsUseCase_Factory(Provider<NetworkRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AcceptTermsAndConditionsUseCase get() {
    // Each call asks the provider again and constructs a new use case, so the provider's scoping
    // decides whether repositories are shared between use cases.
    return newInstance(repositoryProvider.get());
  }

  public static AcceptTermsAndConditionsUseCase_Factory create(
      Provider<NetworkRepository> repositoryProvider) {
    return new AcceptTermsAndConditionsUseCase_Factory(repositoryProvider);
  }

  public static AcceptTermsAndConditionsUseCase newInstance(NetworkRepository repository) {
    return new AcceptTermsAndConditionsUseCase(repository);
  }
}
