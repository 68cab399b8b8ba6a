/*
 * Supplies an androidx Lifecycle by forwarding to AppModule.providesLifecycle, rejecting a null
 * result.
 */
package com.vallelix.dagger.modules;

import androidx.lifecycle.Lifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesLifecycleFactory implements Factory<Lifecycle> {
  private final AppModule module;

  public AppModule_ProvidesLifecycleFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Lifecycle get() {
    return providesLifecycle(module);
  }

  public static AppModule_ProvidesLifecycleFactory create(AppModule module) {
    return new AppModule_ProvidesLifecycleFactory(module);
  }

  public static Lifecycle providesLifecycle(AppModule instance) {
    // A null Lifecycle from the module fails here with a NullPointerException instead of failing
    // later in the code that observes it.
    return Preconditions.checkNotNull(instance.providesLifecycle(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
