/*
 * Dagger factory that builds a GroupAllSelectedHolder from an injected I/O scheduler. get()
 * resolves the provider and passes the scheduler to newInstance, so each call constructs a new
 * holder, while create() only wraps the provider.
 */
package com.vallelix.ui.fragments.settings.notification.group;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class GroupAllSelectedHolder_Factory implements Factory<GroupAllSelectedHolder> {
  private final Provider<Scheduler> ioSchedulerProvider;

  public GroupAllSelectedHolder_Factory(Provider<Scheduler> ioSchedulerProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public GroupAllSelectedHolder get() {
    return newInstance(ioSchedulerProvider.get());
  }

  public static GroupAllSelectedHolder_Factory create(Provider<Scheduler> ioSchedulerProvider) {
    return new GroupAllSelectedHolder_Factory(ioSchedulerProvider);
  }

  public static GroupAllSelectedHolder newInstance(Scheduler ioScheduler) {
    return new GroupAllSelectedHolder(ioScheduler);
  }
}
