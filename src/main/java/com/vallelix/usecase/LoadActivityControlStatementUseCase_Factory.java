/*
 * Dagger factory for LoadActivityControlStatementUseCase, whose only dependency is
 * ActivityControlService. create wraps the provider. get resolves it on each call and hands it to
 * newInstance, which calls the constructor, so this factory never reuses a use case instance.
 */
package com.vallelix.usecase;

import com.vallelix.api.ActivityControlService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadActivityControlStatementUseCase_Factory implements Factory<LoadActivityControlStatementUseCase> {
  private final Provider<ActivityControlService> activityControlServiceProvider;

  public LoadActivityControlStatementUseCase_Factory(
      Provider<ActivityControlService> activityControlServiceProvider) {
    this.activityControlServiceProvider = activityControlServiceProvider;
  }

  @Override
  public LoadActivityControlStatementUseCase get() {
    return newInstance(activityControlServiceProvider.get());
  }

  public static LoadActivityControlStatementUseCase_Factory create(
      Provider<ActivityControlService> activityControlServiceProvider) {
    return new LoadActivityControlStatementUseCase_Factory(activityControlServiceProvider);
  }

  public static LoadActivityControlStatementUseCase newInstance(
      ActivityControlService activityControlService) {
    return new LoadActivityControlStatementUseCase(activityControlService);
  }
}
