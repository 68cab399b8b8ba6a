/*
 * Lets Dagger build LoadMetaUrlUseCase from a MessageService provider and a Scheduler provider;
 * create stores the providers, and get resolves both on every call before passing them to
 * newInstance.
 */
package com.vallelix.usecase;

import com.vallelix.api.MessageService;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class LoadMetaUrlUseCase_Factory implements Factory<LoadMetaUrlUseCase> {
  private final Provider<MessageService> apiProvider;

  private final Provider<Scheduler> ioSchedulerProvider;

  public LoadMetaUrlUseCase_Factory(Provider<MessageService> apiProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    this.apiProvider = apiProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public LoadMetaUrlUseCase get() {
    // The service is resolved before the scheduler, matching the constructor's argument order, and
    // each call yields a new use case.
    return newInstance(apiProvider.get(), ioSchedulerProvider.get());
  }

  public static LoadMetaUrlUseCase_Factory create(Provider<MessageService> apiProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    return new LoadMetaUrlUseCase_Factory(apiProvider, ioSchedulerProvider);
  }

  public static LoadMetaUrlUseCase newInstance(MessageService api, Scheduler ioScheduler) {
    return new LoadMetaUrlUseCase(api, ioScheduler);
  }
}
