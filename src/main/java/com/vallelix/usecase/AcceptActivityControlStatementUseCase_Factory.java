/*
 * Builds AcceptActivityControlStatementUseCase objects under Dagger's Factory contract. The
 * constructor or create only stores two Providers. Each get resolves them and passes the results
 * to newInstance, which calls the use case constructor. Dependencies are therefore looked up on
 * every get, not when the factory is made.
 */
package com.vallelix.usecase;

import com.vallelix.api.ActivityControlService;
import com.vallelix.ui.activities.activitycontrol.LockoutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AcceptActivityControlStatementUseCase_Factory implements Factory<AcceptActivityControlStatementUseCase> {
  private final Provider<ActivityControlService> activityControlServiceProvider;

  private final Provider<LockoutRepository> lockoutRepositoryProvider;

  public AcceptActivityControlStatementUseCase_Factory(
      Provider<ActivityControlService> activityControlServiceProvider,
      Provider<LockoutRepository> lockoutRepositoryProvider) {
    this.activityControlServiceProvider = activityControlServiceProvider;
    this.lockoutRepositoryProvider = lockoutRepositoryProvider;
  }

  @Override
  public AcceptActivityControlStatementUseCase get() {
    // Java evaluates arguments left to right, so the service provider is queried before the
    // lockout repository provider, and each call yields a new use case object.
    return newInstance(activityControlServiceProvider.get(), lockoutRepositoryProvider.get());
  }

  public static AcceptActivityControlStatementUseCase_Factory create(
      Provider<ActivityControlService> activityControlServiceProvider,
      Provider<LockoutRepository> lockoutRepositoryProvider) {
    return new AcceptActivityControlStatementUseCase_Factory(activityControlServiceProvider, lockoutRepositoryProvider);
  }

  /**
   * Takes ready dependencies directly, so callers that already hold instances can skip the
   * providers; the arguments go to the constructor as given, nulls included.
   */
  public static AcceptActivityControlStatementUseCase newInstance(
      ActivityControlService activityControlService, LockoutRepository lockoutRepository) {
    return new AcceptActivityControlStatementUseCase(activityControlService, lockoutRepository);
  }
}
