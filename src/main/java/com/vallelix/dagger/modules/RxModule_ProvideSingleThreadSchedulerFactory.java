/*
 * Provides the single-thread Scheduler through the static RxModule.provideSingleThreadScheduler,
 * which throws if that returns null. The factory carries no state, so one instance lives in a
 * holder class and create() always returns it.
 */
package com.vallelix.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.rxjava3.core.Scheduler;

public final class RxModule_ProvideSingleThreadSchedulerFactory implements Factory<Scheduler> {
  @Override
  public Scheduler get() {
    return provideSingleThreadScheduler();
  }

  public static RxModule_ProvideSingleThreadSchedulerFactory create() {
    // Returns the same shared factory each time instead of constructing one.
    return InstanceHolder.INSTANCE;
  }

  public static Scheduler provideSingleThreadScheduler() {
    return Preconditions.checkNotNull(RxModule.provideSingleThreadScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    /**
     * Class initialization of InstanceHolder, run once on first use, creates this sole instance.
     */
    private static final RxModule_ProvideSingleThreadSchedulerFactory INSTANCE = new RxModule_ProvideSingleThreadSchedulerFactory();
  }
}
