/*
 * Supplies HtmlBodyViewModelDelegate.Impl, which takes no arguments. create() hands out one shared
 * factory, but get() and newInstance() build a new Impl on every call.
 */
package com.vallelix.viewmodel.delegates.htmlbody;

import dagger.internal.Factory;

public final class HtmlBodyViewModelDelegate_Impl_Factory implements Factory<HtmlBodyViewModelDelegate.Impl> {
  @Override
  public HtmlBodyViewModelDelegate.Impl get() {
    return newInstance();
  }

  public static HtmlBodyViewModelDelegate_Impl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HtmlBodyViewModelDelegate.Impl newInstance() {
    return new HtmlBodyViewModelDelegate.Impl();
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first touched, not when the outer class loads.
     */
    private static final HtmlBodyViewModelDelegate_Impl_Factory INSTANCE = new HtmlBodyViewModelDelegate_Impl_Factory(
        );
  }
}
