/*
 * Dagger factory that supplies the UI Scheduler from RxModule's static provider, failing fast with
 * a NullPointerException when that provider yields null.
 */
package com.vallelix.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.rxjava3.core.Scheduler;

public final class RxModule_ProvideUiSchedulerFactory implements Factory<Scheduler> {
  @Override
  public Scheduler get() {
    // No Scheduler is stored here, so repeated calls reach RxModule each time.
    return provideUiScheduler();
  }

  public static RxModule_ProvideUiSchedulerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Scheduler provideUiScheduler() {
    return Preconditions.checkNotNull(RxModule.provideUiScheduler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    /**
     * Created once by class initialisation on the first create call, then shared.
     */
    private static final RxModule_ProvideUiSchedulerFactory INSTANCE = new RxModule_ProvideUiSchedulerFactory();
  }
}
