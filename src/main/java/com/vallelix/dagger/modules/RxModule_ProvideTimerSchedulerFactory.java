/*
 * Dagger factory that supplies the timer Scheduler from RxModule's static provider, throwing a
 * NullPointerException with the @Provides message if that provider returns null.
 */
package com.vallelix.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.rxjava3.core.Scheduler;

public final class RxModule_ProvideTimerSchedulerFactory implements Factory<Scheduler> {
  @Override
  public Scheduler get() {
    // Each get call runs the provider again; this factory caches no Scheduler itself.
    return provideTimerScheduler();
  }

  public static RxModule_ProvideTimerSchedulerFactory create() {
    // The holder class is initialised only on first use, so the single factory is built lazily and
    // thread-safely without locking.
    return InstanceHolder.INSTANCE;
  }

  public static Scheduler provideTimerScheduler() {
    return Preconditions.checkNotNull(RxModule.provideTimerScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final RxModule_ProvideTimerSchedulerFactory INSTANCE = new RxModule_ProvideTimerSchedulerFactory();
  }
}
