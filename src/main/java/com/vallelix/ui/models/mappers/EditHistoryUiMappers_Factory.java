/*
 * Creates EditHistoryUiMappers from an Android Context and a CommonMappers, both read from their
 * providers each time get() is called. create is a static shorthand for the constructor, and
 * newInstance holds the single constructor call that get() delegates to.
 */
package com.vallelix.ui.models.mappers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditHistoryUiMappers_Factory implements Factory<EditHistoryUiMappers> {
  private final Provider<Context> contextProvider;

  private final Provider<CommonMappers> commonMappersProvider;

  public EditHistoryUiMappers_Factory(Provider<Context> contextProvider,
      Provider<CommonMappers> commonMappersProvider) {
    this.contextProvider = contextProvider;
    this.commonMappersProvider = commonMappersProvider;
  }

  @Override
  public EditHistoryUiMappers get() {
    // The Context is requested before CommonMappers, matching the constructor's parameter order.
    return newInstance(contextProvider.get(), commonMappersProvider.get());
  }

  public static EditHistoryUiMappers_Factory create(Provider<Context> contextProvider,
      Provider<CommonMappers> commonMappersProvider) {
    return new EditHistoryUiMappers_Factory(contextProvider, commonMappersProvider);
  }

  public static EditHistoryUiMappers newInstance(Context context, CommonMappers commonMappers) {
    return new EditHistoryUiMappers(context, commonMappers);
  }
}
