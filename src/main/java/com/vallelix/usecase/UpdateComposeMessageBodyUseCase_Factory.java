/*
 * Builds UpdateComposeMessageBodyUseCase objects for Dagger: the constructor or create() stores a
 * ComposeRepository provider. Each get() resolves it and passes the result to newInstance, which
 * constructs a new use case.
 */
package com.vallelix.usecase;

import com.vallelix.storage.repository.ComposeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateComposeMessageBodyUseCase_Factory implements Factory<UpdateComposeMessageBodyUseCase> {
  private final Provider<ComposeRepository> composeRepositoryProvider;

  public UpdateComposeMessageBodyUseCase_Factory(
      Provider<ComposeRepository> composeRepositoryProvider) {
    this.composeRepositoryProvider = composeRepositoryProvider;
  }

  @Override
  public UpdateComposeMessageBodyUseCase get() {
    // The repository is requested on every call, so the factory holds no repository of its own.
    return newInstance(composeRepositoryProvider.get());
  }

  public static UpdateComposeMessageBodyUseCase_Factory create(
      Provider<ComposeRepository> composeRepositoryProvider) {
    return new UpdateComposeMessageBodyUseCase_Factory(composeRepositoryProvider);
  }

  public static UpdateComposeMessageBodyUseCase newInstance(
      ComposeRepository composeRepository) {
    return new UpdateComposeMessageBodyUseCase(composeRepository);
  }
}
