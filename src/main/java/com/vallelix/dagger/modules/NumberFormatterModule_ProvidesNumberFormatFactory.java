/*
 * Supplies a NumberFormat for dependency injection by calling the module's providesNumberFormat
 * method. Both get and the static helper go through one null check, so the result is never null.
 */
package com.vallelix.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.NumberFormat;

public final class NumberFormatterModule_ProvidesNumberFormatFactory implements Factory<NumberFormat> {
  private final NumberFormatterModule module;

  public NumberFormatterModule_ProvidesNumberFormatFactory(NumberFormatterModule module) {
    this.module = module;
  }

  @Override
  public NumberFormat get() {
    return providesNumberFormat(module);
  }

  public static NumberFormatterModule_ProvidesNumberFormatFactory create(
      NumberFormatterModule module) {
    return new NumberFormatterModule_ProvidesNumberFormatFactory(module);
  }

  public static NumberFormat providesNumberFormat(NumberFormatterModule instance) {
    // If the module returns null, this throws a NullPointerException with this message instead of
    // passing null to the caller.
    return Preconditions.checkNotNull(instance.providesNumberFormat(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
