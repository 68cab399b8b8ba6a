/*
 * Produces a TrackingConsentMapper from a single Context provider: get() reads the Context and
 * passes it to newInstance, which constructs the mapper.
 */
package com.vallelix.ui.models.mappers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingConsentMapper_Factory implements Factory<TrackingConsentMapper> {
  private final Provider<Context> contextProvider;

  public TrackingConsentMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TrackingConsentMapper get() {
    return newInstance(contextProvider.get());
  }

  public static TrackingConsentMapper_Factory create(Provider<Context> contextProvider) {
    return new TrackingConsentMapper_Factory(contextProvider);
  }

  /**
   * Called by get() and usable directly when a Context is already at hand, it returns a new mapper
   * on every call.
   */
  public static TrackingConsentMapper newInstance(Context context) {
    return new TrackingConsentMapper(context);
  }
}
