/*
 * Provides EventActionsViewModelDelegate.Impl, which needs no dependencies. create() returns one
 * factory shared through InstanceHolder, yet each get() builds a new Impl.
 */
package com.vallelix.viewmodel.delegates.event;

import dagger.internal.Factory;

public final class EventActionsViewModelDelegate_Impl_Factory implements Factory<EventActionsViewModelDelegate.Impl> {
  @Override
  public EventActionsViewModelDelegate.Impl get() {
    return newInstance();
  }

  public static EventActionsViewModelDelegate_Impl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventActionsViewModelDelegate.Impl newInstance() {
    return new EventActionsViewModelDelegate.Impl();
  }

  /**
   * The JVM initializes this holder once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final EventActionsViewModelDelegate_Impl_Factory INSTANCE = new EventActionsViewModelDelegate_Impl_Factory(
        );
  }
}
