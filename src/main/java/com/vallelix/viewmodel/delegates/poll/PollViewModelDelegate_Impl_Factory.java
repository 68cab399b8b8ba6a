/*
 * Supplies PollViewModelDelegate.Impl, which needs no dependencies. create() returns one factory
 * shared through InstanceHolder, while get() builds a new Impl every time.
 */
package com.vallelix.viewmodel.delegates.poll;

import dagger.internal.Factory;

public final class PollViewModelDelegate_Impl_Factory implements Factory<PollViewModelDelegate.Impl> {
  @Override
  public PollViewModelDelegate.Impl get() {
    return newInstance();
  }

  public static PollViewModelDelegate_Impl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PollViewModelDelegate.Impl newInstance() {
    return new PollViewModelDelegate.Impl();
  }

  private static final class InstanceHolder {
    /**
     * Initialized by the JVM on first access to InstanceHolder.
     */
    private static final PollViewModelDelegate_Impl_Factory INSTANCE = new PollViewModelDelegate_Impl_Factory(
        );
  }
}
