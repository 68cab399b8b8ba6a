/*
 * Dagger factory for AuthenticationInterceptor. It holds one provider per constructor argument and
 * builds a new interceptor on each get(). AuthService is passed as a Lazy, so it is created on
 * first use rather than when the interceptor is built. create wires the providers, and newInstance
 * builds directly from ready values.
 */
package com.vallelix.api.interceptor;

import android.content.Context;

import com.vallelix.Environment;
import com.vallelix.api.AuthService;
import com.vallelix.util.SharedStorageUtils;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationInterceptor_Factory implements Factory<AuthenticationInterceptor> {
  private final Provider<SharedStorageUtils> sharedStorageUtilsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<AuthService> authServiceProvider;

  public AuthenticationInterceptor_Factory(Provider<SharedStorageUtils> sharedStorageUtilsProvider,
      Provider<Context> contextProvider, Provider<Environment> environmentProvider,
      Provider<AuthService> authServiceProvider) {
    this.sharedStorageUtilsProvider = sharedStorageUtilsProvider;
    this.contextProvider = contextProvider;
    this.environmentProvider = environmentProvider;
    this.authServiceProvider = authServiceProvider;
  }

  @Override
  public AuthenticationInterceptor get() {
    // DoubleCheck.lazy creates AuthService on the first Lazy.get() and reuses it afterwards. Each
    // call here makes a new interceptor with its own Lazy.
    return newInstance(sharedStorageUtilsProvider.get(), contextProvider.get(), environmentProvider.get(), DoubleCheck.lazy(authServiceProvider));
  }

  public static AuthenticationInterceptor_Factory create(
      Provider<SharedStorageUtils> sharedStorageUtilsProvider, Provider<Context> contextProvider,
      Provider<Environment> environmentProvider, Provider<AuthService> authServiceProvider) {
    return new AuthenticationInterceptor_Factory(sharedStorageUtilsProvider, contextProvider, environmentProvider, authServiceProvider);
  }

  /**
   * Builds from values the caller already has, with no providers involved.
   */
  public static AuthenticationInterceptor newInstance(SharedStorageUtils sharedStorageUtils,
      Context context, Environment environment, Lazy<AuthService> authService) {
    return new AuthenticationInterceptor(sharedStorageUtils, context, environment, authService);
  }
}
