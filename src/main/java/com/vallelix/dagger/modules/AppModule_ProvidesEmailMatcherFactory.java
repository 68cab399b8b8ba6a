/*
 * Supplies a Pattern, used as an email matcher, by forwarding to AppModule.providesEmailMatcher
 * and checking that it is not null.
 */
package com.vallelix.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.regex.Pattern;

public final class AppModule_ProvidesEmailMatcherFactory implements Factory<Pattern> {
  private final AppModule module;

  public AppModule_ProvidesEmailMatcherFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Pattern get() {
    // Each get() calls the module method again, so whether the same Pattern comes back depends on
    // that method.
    return providesEmailMatcher(module);
  }

  public static AppModule_ProvidesEmailMatcherFactory create(AppModule module) {
    return new AppModule_ProvidesEmailMatcherFactory(module);
  }

  public static Pattern providesEmailMatcher(AppModule instance) {
    return Preconditions.checkNotNull(instance.providesEmailMatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
