/*
 * Creates FirebaseAnalyticsImpl objects for Dagger from two stored providers, one for the
 * Environment and one for FirebaseAnalytics. Each get call asks both providers and passes the
 * results to newInstance, which calls the constructor; create and the public constructor only
 * store the providers.
 */
package com.vallelix.usecase.kvi;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.vallelix.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseAnalyticsImpl_Factory implements Factory<FirebaseAnalyticsImpl> {
  private final Provider<Environment> environmentProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FirebaseAnalyticsImpl_Factory(Provider<Environment> environmentProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.environmentProvider = environmentProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public FirebaseAnalyticsImpl get() {
    // Environment is fetched before FirebaseAnalytics, matching the constructor's parameter order;
    // nothing is cached, so each call builds a new object.
    return newInstance(environmentProvider.get(), firebaseAnalyticsProvider.get());
  }

  public static FirebaseAnalyticsImpl_Factory create(Provider<Environment> environmentProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FirebaseAnalyticsImpl_Factory(environmentProvider, firebaseAnalyticsProvider);
  }

  public static FirebaseAnalyticsImpl newInstance(Environment environment,
      FirebaseAnalytics firebaseAnalytics) {
    return new FirebaseAnalyticsImpl(environment, firebaseAnalytics);
  }
}
