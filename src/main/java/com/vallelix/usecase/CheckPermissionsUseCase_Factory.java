/*
 * Supplies CheckPermissionsUseCase instances: every get() asks the held provider for a Context and
 * passes it through newInstance to the constructor.
 */
package com.vallelix.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckPermissionsUseCase_Factory implements Factory<CheckPermissionsUseCase> {
  private final Provider<Context> contextProvider;

  public CheckPermissionsUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CheckPermissionsUseCase get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Has the same effect as the public constructor; newInstance skips providers entirely for
   * callers that already hold a Context.
   */
  public static CheckPermissionsUseCase_Factory create(Provider<Context> contextProvider) {
    return new CheckPermissionsUseCase_Factory(contextProvider);
  }

  public static CheckPermissionsUseCase newInstance(Context context) {
    return new CheckPermissionsUseCase(context);
  }
}
