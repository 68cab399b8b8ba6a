/*
 * Supplies LocalFeatureToggleRepository instances through Dagger's Factory interface. The four
 * providers stored by the constructor are read in get(), and their values go to newInstance in the
 * order context, Gson, Environment, Scheduler. create is a static equivalent of the constructor.
 */
package com.vallelix.storage.repository.featuretoggle;

import android.content.Context;

import com.google.gson.Gson;
import com.vallelix.Environment;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class LocalFeatureToggleRepository_Factory
    implements Factory<LocalFeatureToggleRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<Scheduler> schedulerProvider;

  public LocalFeatureToggleRepository_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<Environment> environmentProvider,
      Provider<Scheduler> schedulerProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.environmentProvider = environmentProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LocalFeatureToggleRepository get() {
    // Every get() resolves all four providers and constructs a fresh repository. Nothing is cached
    // here, so two calls return two distinct objects unless a scope outside this factory caches
    // them.
    return newInstance(contextProvider.get(), gsonProvider.get(), environmentProvider.get(), schedulerProvider.get());
  }

  public static LocalFeatureToggleRepository_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider, Provider<Environment> environmentProvider,
      Provider<Scheduler> schedulerProvider) {
    return new LocalFeatureToggleRepository_Factory(contextProvider, gsonProvider, environmentProvider, schedulerProvider);
  }

  /**
   * The argument order matches the repository constructor's parameter order and must stay in step
   * with it.
   */
  public static LocalFeatureToggleRepository newInstance(Context context, Gson gson,
      Environment environment, Scheduler scheduler) {
    return new LocalFeatureToggleRepository(context, gson, environment, scheduler);
  }
}
