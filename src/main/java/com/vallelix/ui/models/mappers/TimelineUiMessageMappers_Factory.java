/*
 * Assembles TimelineUiMessageMappers from three providers: Context, StringProvider and
 * CommonMappers. The factory is made through create or its constructor, which only save the
 * providers. Each later get() call pulls one value from every provider and forwards them to
 * newInstance, yielding a new TimelineUiMessageMappers per call. Argument order is kept the same
 * in create, the constructor, get() and newInstance.
 */
package com.vallelix.ui.models.mappers;

import android.content.Context;

import com.vallelix.usecase.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimelineUiMessageMappers_Factory implements Factory<TimelineUiMessageMappers> {
  private final Provider<Context> contextProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<CommonMappers> commonMappersProvider;

  public TimelineUiMessageMappers_Factory(Provider<Context> contextProvider,
      Provider<StringProvider> stringProvider, Provider<CommonMappers> commonMappersProvider) {
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
    this.commonMappersProvider = commonMappersProvider;
  }

  @Override
  public TimelineUiMessageMappers get() {
    // If any provider throws, the exception leaves get() before the mapper is constructed, and any
    // provider after it in the argument list is never queried.
    return newInstance(contextProvider.get(), stringProvider.get(), commonMappersProvider.get());
  }

  public static TimelineUiMessageMappers_Factory create(Provider<Context> contextProvider,
      Provider<StringProvider> stringProvider, Provider<CommonMappers> commonMappersProvider) {
    return new TimelineUiMessageMappers_Factory(contextProvider, stringProvider, commonMappersProvider);
  }

  public static TimelineUiMessageMappers newInstance(Context context,
      StringProvider stringProvider, CommonMappers commonMappers) {
    return new TimelineUiMessageMappers(context, stringProvider, commonMappers);
  }
}
