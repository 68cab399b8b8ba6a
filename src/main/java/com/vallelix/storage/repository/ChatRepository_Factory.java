/*
 * Supplies ChatRepository instances from a Scheduler provider. get() asks the provider once per
 * call and forwards the result to newInstance, so each call yields a new repository. create and
 * newInstance are static entry points, the first taking a provider and the second a plain
 * scheduler.
 */
package com.vallelix.storage.repository;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class ChatRepository_Factory implements Factory<ChatRepository> {
  private final Provider<Scheduler> ioSchedulerProvider;

  public ChatRepository_Factory(Provider<Scheduler> ioSchedulerProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public ChatRepository get() {
    return newInstance(ioSchedulerProvider.get());
  }

  public static ChatRepository_Factory create(Provider<Scheduler> ioSchedulerProvider) {
    return new ChatRepository_Factory(ioSchedulerProvider);
  }

  public static ChatRepository newInstance(Scheduler ioScheduler) {
    return new ChatRepository(ioScheduler);
  }
}
