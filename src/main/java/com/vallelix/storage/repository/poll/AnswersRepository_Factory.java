/*
 * Supplies AnswersRepository to Dagger, which needs only a Scheduler to build it. get() fetches
 * the scheduler from its provider on every call and constructs a new repository with it;
 * newInstance does the same from a Scheduler the caller already has.
 */
package com.vallelix.storage.repository.poll;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class AnswersRepository_Factory implements Factory<AnswersRepository> {
  private final Provider<Scheduler> schedulerProvider;

  public AnswersRepository_Factory(Provider<Scheduler> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AnswersRepository get() {
    return newInstance(schedulerProvider.get());
  }

  public static AnswersRepository_Factory create(Provider<Scheduler> schedulerProvider) {
    return new AnswersRepository_Factory(schedulerProvider);
  }

  public static AnswersRepository newInstance(Scheduler scheduler) {
    return new AnswersRepository(scheduler);
  }
}
