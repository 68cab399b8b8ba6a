/*
 * Builds FragmentBridgeViewModel objects, which take no constructor arguments, through one shared
 * factory that holds no state.
 */
package com.vallelix.viewmodel;

import dagger.internal.Factory;

public final class FragmentBridgeViewModel_Factory implements Factory<FragmentBridgeViewModel> {
  @Override
  public FragmentBridgeViewModel get() {
    return newInstance();
  }

  public static FragmentBridgeViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FragmentBridgeViewModel newInstance() {
    return new FragmentBridgeViewModel();
  }

  /**
   * Delays creating the shared factory until create first runs; class initialisation makes that
   * happen only once, even across threads.
   */
  private static final class InstanceHolder {
    private static final FragmentBridgeViewModel_Factory INSTANCE = new FragmentBridgeViewModel_Factory();
  }
}
