/*
 * Returns the new-thread Scheduler from the static RxModule.provideNewThreadScheduler with a
 * non-null check. With no fields to set, a single factory kept in a holder class is handed to
 * every caller.
 */
package com.vallelix.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.rxjava3.core.Scheduler;

public final class RxModule_ProvideNewThreadSchedulerFactory implements Factory<Scheduler> {
  @Override
  public Scheduler get() {
    return provideNewThreadScheduler();
  }

  public static RxModule_ProvideNewThreadSchedulerFactory create() {
    // No allocation per call; the shared holder instance is returned.
    return InstanceHolder.INSTANCE;
  }

  public static Scheduler provideNewThreadScheduler() {
    return Preconditions.checkNotNull(RxModule.provideNewThreadScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded; JVM class initialization guarantees this runs
     * once.
     */
    private static final RxModule_ProvideNewThreadSchedulerFactory INSTANCE = new RxModule_ProvideNewThreadSchedulerFactory();
  }
}
