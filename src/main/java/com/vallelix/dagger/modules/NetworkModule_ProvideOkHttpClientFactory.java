/*
 * Supplies the OkHttpClient by collecting four interceptors, a token authenticator and a cookie
 * jar container from their providers and passing all six to NetworkModule.provideOkHttpClient. The
 * constructor and create only store the providers, so none of these parts exists until get() runs.
 * Every get() asks all six providers again and calls the module again, keeping no client here. A
 * null client from the module is turned into a NullPointerException by the static helper.
 */
package com.vallelix.dagger.modules;

import com.vallelix.api.VallelixCookieJarContainer;
import com.vallelix.api.interceptor.AuthenticationInterceptor;
import com.vallelix.api.interceptor.DefaultHeaderInterceptor;
import com.vallelix.api.interceptor.LocaleInterceptor;
import com.vallelix.api.interceptor.ResponseInterceptor;
import com.vallelix.api.interceptor.TokenAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Module whose provideOkHttpClient assembles the client from the six parts; it is held for the
   * factory's lifetime.
   */
  private final NetworkModule module;

  private final Provider<DefaultHeaderInterceptor> headerInterceptorProvider;

  private final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  private final Provider<LocaleInterceptor> localeInterceptorProvider;

  private final Provider<ResponseInterceptor> responseInterceptorProvider;

  private final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  private final Provider<VallelixCookieJarContainer> cookieJarContainerProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<DefaultHeaderInterceptor> headerInterceptorProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<LocaleInterceptor> localeInterceptorProvider,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider,
      Provider<VallelixCookieJarContainer> cookieJarContainerProvider) {
    this.module = module;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
    this.localeInterceptorProvider = localeInterceptorProvider;
    this.responseInterceptorProvider = responseInterceptorProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
    this.cookieJarContainerProvider = cookieJarContainerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Providers are called in the order written, header interceptor first and cookie jar container
    // last. An exception from any one of them stops the build before the module is reached.
    return provideOkHttpClient(module, headerInterceptorProvider.get(), authenticationInterceptorProvider.get(), localeInterceptorProvider.get(), responseInterceptorProvider.get(), tokenAuthenticatorProvider.get(), cookieJarContainerProvider.get());
  }

  /**
   * Same as calling the constructor with the same arguments in the same order.
   */
  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<DefaultHeaderInterceptor> headerInterceptorProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<LocaleInterceptor> localeInterceptorProvider,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider,
      Provider<VallelixCookieJarContainer> cookieJarContainerProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, headerInterceptorProvider, authenticationInterceptorProvider, localeInterceptorProvider, responseInterceptorProvider, tokenAuthenticatorProvider, cookieJarContainerProvider);
  }

  /**
   * Takes ready-made parts, so a caller that already holds them can build a client without going
   * through the providers. The arguments are passed to the module method in the same order they
   * are received.
   */
  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      DefaultHeaderInterceptor headerInterceptor,
      AuthenticationInterceptor authenticationInterceptor,
      LocaleInterceptor localeInterceptor, ResponseInterceptor responseInterceptor,
      TokenAuthenticator tokenAuthenticator,
      VallelixCookieJarContainer vallelixCookieJarContainer) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient(headerInterceptor, authenticationInterceptor, localeInterceptor, responseInterceptor, tokenAuthenticator, vallelixCookieJarContainer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
