/*
 * Dagger factory that hands out the PhoneNumberUtil produced by AppModule. get() does no caching;
 * it delegates to the static providePhoneNumberUtil, which calls the module method on each call
 * and throws a NullPointerException with the shown message if the module returns null.
 */
package com.vallelix.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

public final class AppModule_ProvidePhoneNumberUtilFactory implements Factory<PhoneNumberUtil> {
  private final AppModule module;

  public AppModule_ProvidePhoneNumberUtilFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PhoneNumberUtil get() {
    return providePhoneNumberUtil(module);
  }

  public static AppModule_ProvidePhoneNumberUtilFactory create(AppModule module) {
    return new AppModule_ProvidePhoneNumberUtilFactory(module);
  }

  public static PhoneNumberUtil providePhoneNumberUtil(AppModule instance) {
    return Preconditions.checkNotNull(instance.providePhoneNumberUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
