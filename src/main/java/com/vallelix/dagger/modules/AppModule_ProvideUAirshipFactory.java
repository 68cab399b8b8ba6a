/*
 * Supplies the UAirship instance to the graph by forwarding to AppModule.provideUAirship, with a
 * null check.
 */
package com.vallelix.dagger.modules;

import com.urbanairship.UAirship;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideUAirshipFactory implements Factory<UAirship> {
  private final AppModule module;

  public AppModule_ProvideUAirshipFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UAirship get() {
    return provideUAirship(module);
  }

  public static AppModule_ProvideUAirshipFactory create(AppModule module) {
    return new AppModule_ProvideUAirshipFactory(module);
  }

  public static UAirship provideUAirship(AppModule instance) {
    // A null from the module fails at once with a NullPointerException rather than reaching the
    // classes that inject UAirship.
    return Preconditions.checkNotNull(instance.provideUAirship(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
