/*
 * Supplies AnalyticsWrapper instances for Dagger by taking a set of Analytics implementations from
 * the held provider on each get call and handing that set to the wrapper's constructor.
 */
package com.vallelix.usecase.kvi;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class AnalyticsWrapper_Factory implements Factory<AnalyticsWrapper> {
  private final Provider<Set<Analytics>> providersProvider;

  public AnalyticsWrapper_Factory(Provider<Set<Analytics>> providersProvider) {
    this.providersProvider = providersProvider;
  }

  @Override
  public AnalyticsWrapper get() {
    // The provider is asked anew on every get, so no set or wrapper is cached here.
    return newInstance(providersProvider.get());
  }

  public static AnalyticsWrapper_Factory create(Provider<Set<Analytics>> providersProvider) {
    return new AnalyticsWrapper_Factory(providersProvider);
  }

  public static AnalyticsWrapper newInstance(Set<Analytics> providers) {
    return new AnalyticsWrapper(providers);
  }
}
