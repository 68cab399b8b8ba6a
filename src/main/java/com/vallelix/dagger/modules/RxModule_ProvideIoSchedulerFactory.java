/*
 * Supplies the IO Scheduler by calling the static RxModule.provideIoScheduler. Since no state is
 * needed, callers share one factory object kept in a lazily loaded holder class.
 */
package com.vallelix.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.rxjava3.core.Scheduler;

public final class RxModule_ProvideIoSchedulerFactory implements Factory<Scheduler> {
  @Override
  public Scheduler get() {
    return provideIoScheduler();
  }

  public static RxModule_ProvideIoSchedulerFactory create() {
    // Every call yields the same instance held in InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static Scheduler provideIoScheduler() {
    return Preconditions.checkNotNull(RxModule.provideIoScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder class once, on first access, which creates the single
     * factory.
     */
    private static final RxModule_ProvideIoSchedulerFactory INSTANCE = new RxModule_ProvideIoSchedulerFactory();
  }
}
