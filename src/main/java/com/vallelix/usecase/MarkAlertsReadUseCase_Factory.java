/*
 * Builds MarkAlertsReadUseCase objects for Dagger. The factory holds a provider for the alert
 * repository, and each get() call asks that provider for a repository and passes it to
 * newInstance, which constructs a new use case.
 */
package com.vallelix.usecase;

import com.vallelix.storage.repository.alert.AlertRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory} implementation for {@link MarkAlertsReadUseCase}.
 *
 */
public final class MarkAlertsReadUseCase_Factory implements Factory<MarkAlertsReadUseCase> {
  private final Provider<AlertRepository> repositoryProvider;

  public MarkAlertsReadUseCase_Factory(Provider<AlertRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarkAlertsReadUseCase get() {
    // The provider is queried on every call rather than at construction, so each use case receives
    // whatever repository the provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static MarkAlertsReadUseCase_Factory create(
      Provider<AlertRepository> repositoryProvider) {
    return new MarkAlertsReadUseCase_Factory(repositoryProvider);
  }

  public static MarkAlertsReadUseCase newInstance(AlertRepository repository) {
    return new MarkAlertsReadUseCase(repository);
  }
}
