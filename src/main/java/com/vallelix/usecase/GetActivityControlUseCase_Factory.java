/*
 * Builds GetActivityControlUseCase objects for Dagger from two providers, one for the activity
 * control service and one for the lockout repository. create stores the providers, get pulls one
 * value from each and hands both to newInstance, and newInstance calls the constructor directly,
 * so code that already holds both dependencies can skip the providers.
 */
package com.vallelix.usecase;

import com.vallelix.api.ActivityControlService;
import com.vallelix.ui.activities.activitycontrol.LockoutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetActivityControlUseCase_Factory implements Factory<GetActivityControlUseCase> {
  private final Provider<ActivityControlService> activityControlServiceProvider;

  private final Provider<LockoutRepository> lockoutRepositoryProvider;

  public GetActivityControlUseCase_Factory(
      Provider<ActivityControlService> activityControlServiceProvider,
      Provider<LockoutRepository> lockoutRepositoryProvider) {
    this.activityControlServiceProvider = activityControlServiceProvider;
    this.lockoutRepositoryProvider = lockoutRepositoryProvider;
  }

  @Override
  public GetActivityControlUseCase get() {
    // Both providers are asked again on each call, so whether two use cases share a service or
    // repository depends on how those providers are bound.
    return newInstance(activityControlServiceProvider.get(), lockoutRepositoryProvider.get());
  }

  public static GetActivityControlUseCase_Factory create(
      Provider<ActivityControlService> activityControlServiceProvider,
      Provider<LockoutRepository> lockoutRepositoryProvider) {
    return new GetActivityControlUseCase_Factory(activityControlServiceProvider, lockoutRepositoryProvider);
  }

  public static GetActivityControlUseCase newInstance(
      ActivityControlService activityControlService, LockoutRepository lockoutRepository) {
    return new GetActivityControlUseCase(activityControlService, lockoutRepository);
  }
}
