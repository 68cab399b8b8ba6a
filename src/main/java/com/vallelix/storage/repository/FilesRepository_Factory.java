/*
 * Supplies FilesRepository instances from a Scheduler provider. get() resolves the scheduler on
 * each call and delegates construction to newInstance, while create is the static way to build
 * this factory from a provider.
 */
package com.vallelix.storage.repository;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class FilesRepository_Factory implements Factory<FilesRepository> {
  private final Provider<Scheduler> schedulerProvider;

  public FilesRepository_Factory(Provider<Scheduler> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public FilesRepository get() {
    return newInstance(schedulerProvider.get());
  }

  public static FilesRepository_Factory create(Provider<Scheduler> schedulerProvider) {
    return new FilesRepository_Factory(schedulerProvider);
  }

  public static FilesRepository newInstance(Scheduler scheduler) {
    return new FilesRepository(scheduler);
  }
}
