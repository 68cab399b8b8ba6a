/*
 * Supplies the main-thread Handler by delegating get to the static provide method, which calls
 * AppModule.provideMainThreadHandler and null-checks it; since the module method builds a new
 * Handler each time, each get returns a distinct one.
 */
package com.vallelix.dagger.modules;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideMainThreadHandlerFactory implements Factory<Handler> {
  private final AppModule module;

  public AppModule_ProvideMainThreadHandlerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    return provideMainThreadHandler(module);
  }

  public static AppModule_ProvideMainThreadHandlerFactory create(AppModule module) {
    return new AppModule_ProvideMainThreadHandlerFactory(module);
  }

  public static Handler provideMainThreadHandler(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideMainThreadHandler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
