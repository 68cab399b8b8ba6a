/*
 * Hands out the computation Scheduler from the static RxModule.computationScheduler. It holds no
 * module or providers, so one shared factory object serves every caller.
 */
package com.vallelix.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.rxjava3.core.Scheduler;

public final class RxModule_ComputationSchedulerFactory implements Factory<Scheduler> {
  @Override
  public Scheduler get() {
    return computationScheduler();
  }

  public static RxModule_ComputationSchedulerFactory create() {
    // Returns the single holder instance rather than allocating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static Scheduler computationScheduler() {
    return Preconditions.checkNotNull(RxModule.computationScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first initialized by the JVM on the first create() call.
     */
    private static final RxModule_ComputationSchedulerFactory INSTANCE = new RxModule_ComputationSchedulerFactory();
  }
}
