/*
 * Supplies a Locale binding by forwarding to AppModule.provideSystemLocale and rejecting a null
 * result.
 */
package com.vallelix.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

public final class AppModule_ProvideSystemLocaleFactory implements Factory<Locale> {
  private final AppModule module;

  public AppModule_ProvideSystemLocaleFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Locale get() {
    // There is no caching, so every get() asks the module again and returns whatever Locale it
    // gives at that moment.
    return provideSystemLocale(module);
  }

  public static AppModule_ProvideSystemLocaleFactory create(AppModule module) {
    return new AppModule_ProvideSystemLocaleFactory(module);
  }

  public static Locale provideSystemLocale(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideSystemLocale(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
