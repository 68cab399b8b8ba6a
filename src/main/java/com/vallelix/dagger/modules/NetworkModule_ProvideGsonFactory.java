/*
 * Builds the application's Gson instance by pulling six type adapters from their providers and
 * handing them to NetworkModule.provideGson. The constructor and create only store the module and
 * the providers, so no adapter is created until get() runs. Nothing is cached in this class: each
 * call to get() asks every provider again and calls the module method again. The static
 * provideGson helper serves get() and any caller that already holds the adapters, and it rejects a
 * null result from the module.
 */
package com.vallelix.dagger.modules;

import com.google.gson.Gson;
import com.vallelix.api.interceptor.LocalTimeTypeAdapter;
import com.vallelix.api.typeadapter.ErrorCodeTypeAdapter;
import com.vallelix.api.typeadapter.InstantTypeAdapter;
import com.vallelix.api.typeadapter.TimeWindowTypeAdapter;
import com.vallelix.api.typeadapter.UriTypeAdapter;
import com.vallelix.api.typeadapter.ZonedDateTimeTypeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideGsonFactory implements Factory<Gson> {
  /**
   * Module whose provideGson does the actual building; it is held for the factory's lifetime and
   * used on every get().
   */
  private final NetworkModule module;

  private final Provider<ErrorCodeTypeAdapter> errorCodeTypeAdapterProvider;

  private final Provider<ZonedDateTimeTypeAdapter> zonedDateTimeTypeAdapterProvider;

  private final Provider<TimeWindowTypeAdapter> timeWindowTypeAdapterProvider;

  private final Provider<LocalTimeTypeAdapter> localTimeTypeAdapterProvider;

  private final Provider<UriTypeAdapter> uriTypeAdapterProvider;

  private final Provider<InstantTypeAdapter> instantTypeAdapterProvider;

  public NetworkModule_ProvideGsonFactory(
      NetworkModule module,
      Provider<ErrorCodeTypeAdapter> errorCodeTypeAdapterProvider,
      Provider<ZonedDateTimeTypeAdapter> zonedDateTimeTypeAdapterProvider,
      Provider<TimeWindowTypeAdapter> timeWindowTypeAdapterProvider,
      Provider<LocalTimeTypeAdapter> localTimeTypeAdapterProvider,
      Provider<UriTypeAdapter> uriTypeAdapterProvider,
      Provider<InstantTypeAdapter> instantTypeAdapterProvider) {
    this.module = module;
    this.errorCodeTypeAdapterProvider = errorCodeTypeAdapterProvider;
    this.zonedDateTimeTypeAdapterProvider = zonedDateTimeTypeAdapterProvider;
    this.timeWindowTypeAdapterProvider = timeWindowTypeAdapterProvider;
    this.localTimeTypeAdapterProvider = localTimeTypeAdapterProvider;
    this.uriTypeAdapterProvider = uriTypeAdapterProvider;
    this.instantTypeAdapterProvider = instantTypeAdapterProvider;
  }

  @Override
  public Gson get() {
    // Java evaluates arguments left to right, so the providers are asked in the order written,
    // error codes first and instants last. An exception from any provider escapes before the
    // module is called.
    return provideGson(module, errorCodeTypeAdapterProvider.get(), zonedDateTimeTypeAdapterProvider.get(), timeWindowTypeAdapterProvider.get(), localTimeTypeAdapterProvider.get(), uriTypeAdapterProvider.get(), instantTypeAdapterProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same arguments in the same order; code wiring
   * the graph can use either.
   */
  public static NetworkModule_ProvideGsonFactory create(
      NetworkModule module,
      Provider<ErrorCodeTypeAdapter> errorCodeTypeAdapterProvider,
      Provider<ZonedDateTimeTypeAdapter> zonedDateTimeTypeAdapterProvider,
      Provider<TimeWindowTypeAdapter> timeWindowTypeAdapterProvider,
      Provider<LocalTimeTypeAdapter> localTimeTypeAdapterProvider,
      Provider<UriTypeAdapter> uriTypeAdapterProvider,
      Provider<InstantTypeAdapter> instantTypeAdapterProvider) {
    return new NetworkModule_ProvideGsonFactory(module, errorCodeTypeAdapterProvider, zonedDateTimeTypeAdapterProvider, timeWindowTypeAdapterProvider, localTimeTypeAdapterProvider, uriTypeAdapterProvider, instantTypeAdapterProvider);
  }

  public static Gson provideGson(NetworkModule instance,
      ErrorCodeTypeAdapter errorCodeTypeAdapter,
      ZonedDateTimeTypeAdapter zonedDateTimeTypeAdapter,
      TimeWindowTypeAdapter timeWindowTypeAdapter,
      LocalTimeTypeAdapter localTimeTypeAdapter,
      UriTypeAdapter uriTypeAdapter,
      InstantTypeAdapter instantTypeAdapter) {
    Gson gson = instance.provideGson(errorCodeTypeAdapter, zonedDateTimeTypeAdapter, timeWindowTypeAdapter, localTimeTypeAdapter, uriTypeAdapter, instantTypeAdapter);
    // Checks the module's result: a null Gson makes checkNotNull throw a NullPointerException
    // carrying this message, so callers of get() never receive null.
    return Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable @Provides method");
  }
}
