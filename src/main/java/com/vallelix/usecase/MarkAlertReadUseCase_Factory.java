/*
 * Creates MarkAlertReadUseCase instances for Dagger from one AlertRepository provider.
 */
package com.vallelix.usecase;

import com.vallelix.storage.repository.alert.AlertRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkAlertReadUseCase_Factory implements Factory<MarkAlertReadUseCase> {
  private final Provider<AlertRepository> repositoryProvider;

  public MarkAlertReadUseCase_Factory(Provider<AlertRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The provider is read at call time rather than in the constructor, so the repository is
   * obtained lazily and a fresh use case wraps it on each call.
   */
  @Override
  public MarkAlertReadUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static MarkAlertReadUseCase_Factory create(Provider<AlertRepository> repositoryProvider) {
    return new MarkAlertReadUseCase_Factory(repositoryProvider);
  }

  public static MarkAlertReadUseCase newInstance(AlertRepository repository) {
    return new MarkAlertReadUseCase(repository);
  }
}
