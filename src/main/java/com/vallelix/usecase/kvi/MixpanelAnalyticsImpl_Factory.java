/*
 * Dagger factory that builds MixpanelAnalyticsImpl from an Environment provider and a MixpanelAPI
 * provider. Each get() resolves both and delegates to newInstance, which calls the constructor
 * directly.
 */
package com.vallelix.usecase.kvi;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.vallelix.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MixpanelAnalyticsImpl_Factory implements Factory<MixpanelAnalyticsImpl> {
  private final Provider<Environment> environmentProvider;

  private final Provider<MixpanelAPI> mixpanelProvider;

  public MixpanelAnalyticsImpl_Factory(Provider<Environment> environmentProvider,
      Provider<MixpanelAPI> mixpanelProvider) {
    this.environmentProvider = environmentProvider;
    this.mixpanelProvider = mixpanelProvider;
  }

  @Override
  public MixpanelAnalyticsImpl get() {
    // Environment is resolved before the MixpanelAPI client, matching the constructor's parameter
    // order; each call returns a new instance.
    return newInstance(environmentProvider.get(), mixpanelProvider.get());
  }

  public static MixpanelAnalyticsImpl_Factory create(Provider<Environment> environmentProvider,
      Provider<MixpanelAPI> mixpanelProvider) {
    return new MixpanelAnalyticsImpl_Factory(environmentProvider, mixpanelProvider);
  }

  public static MixpanelAnalyticsImpl newInstance(Environment environment, MixpanelAPI mixpanel) {
    return new MixpanelAnalyticsImpl(environment, mixpanel);
  }
}
