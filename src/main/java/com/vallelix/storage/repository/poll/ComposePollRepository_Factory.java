/*
 * Hands ComposePollRepository to Dagger. Each get() call reads the Scheduler provider again and
 * builds a separate repository, so any sharing of instances comes from the provider binding.
 * create covers the provider path and newInstance the direct-value path.
 */
package com.vallelix.storage.repository.poll;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class ComposePollRepository_Factory implements Factory<ComposePollRepository> {
  private final Provider<Scheduler> schedulerProvider;

  public ComposePollRepository_Factory(Provider<Scheduler> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ComposePollRepository get() {
    return newInstance(schedulerProvider.get());
  }

  public static ComposePollRepository_Factory create(Provider<Scheduler> schedulerProvider) {
    return new ComposePollRepository_Factory(schedulerProvider);
  }

  public static ComposePollRepository newInstance(Scheduler scheduler) {
    return new ComposePollRepository(scheduler);
  }
}
