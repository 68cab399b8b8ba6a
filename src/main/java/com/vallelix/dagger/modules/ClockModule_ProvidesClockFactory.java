/*
 * Supplies a threeten Clock by forwarding to ClockModule.providesClock, with a null check on the
 * result.
 */
package com.vallelix.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.threeten.bp.Clock;

public final class ClockModule_ProvidesClockFactory implements Factory<Clock> {
  private final ClockModule module;

  public ClockModule_ProvidesClockFactory(ClockModule module) {
    this.module = module;
  }

  @Override
  public Clock get() {
    return providesClock(module);
  }

  public static ClockModule_ProvidesClockFactory create(ClockModule module) {
    return new ClockModule_ProvidesClockFactory(module);
  }

  public static Clock providesClock(ClockModule instance) {
    // A null from the module fails here with a NullPointerException, so code that injects the
    // Clock never receives null.
    return Preconditions.checkNotNull(instance.providesClock(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
