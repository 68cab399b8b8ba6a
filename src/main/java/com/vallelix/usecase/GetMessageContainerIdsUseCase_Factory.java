/*
 * Dagger factory for a use case with no dependencies, so each get() simply constructs a new
 * GetMessageContainerIdsUseCase.
 */
package com.vallelix.usecase;

import dagger.internal.Factory;

public final class GetMessageContainerIdsUseCase_Factory implements Factory<GetMessageContainerIdsUseCase> {
  @Override
  public GetMessageContainerIdsUseCase get() {
    return newInstance();
  }

  public static GetMessageContainerIdsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetMessageContainerIdsUseCase newInstance() {
    return new GetMessageContainerIdsUseCase();
  }

  /**
   * Holder idiom: the shared factory instance is created lazily, the first time create() touches
   * this class.
   */
  private static final class InstanceHolder {
    private static final GetMessageContainerIdsUseCase_Factory INSTANCE = new GetMessageContainerIdsUseCase_Factory();
  }
}
