/*
 * Dagger factory that builds a new LocaleInterceptor from the Environment provider each time get()
 * is called.
 */
package com.vallelix.api.interceptor;

import com.vallelix.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocaleInterceptor_Factory implements Factory<LocaleInterceptor> {
  private final Provider<Environment> environmentProvider;

  public LocaleInterceptor_Factory(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public LocaleInterceptor get() {
    // The Environment is read here, at build time, and stays fixed for that interceptor.
    return newInstance(environmentProvider.get());
  }

  public static LocaleInterceptor_Factory create(Provider<Environment> environmentProvider) {
    return new LocaleInterceptor_Factory(environmentProvider);
  }

  public static LocaleInterceptor newInstance(Environment environment) {
    return new LocaleInterceptor(environment);
  }
}
