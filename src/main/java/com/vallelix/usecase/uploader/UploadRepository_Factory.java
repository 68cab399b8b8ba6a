/*
 * Supplies UploadRepository objects to Dagger, resolving a Scheduler from its provider on each
 * get() and passing it to the constructor via newInstance.
 */
package com.vallelix.usecase.uploader;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class UploadRepository_Factory implements Factory<UploadRepository> {
  private final Provider<Scheduler> schedulerProvider;

  public UploadRepository_Factory(Provider<Scheduler> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UploadRepository get() {
    // Each call reaches the constructor again, so any sharing of one repository must come from how
    // this factory is bound.
    return newInstance(schedulerProvider.get());
  }

  public static UploadRepository_Factory create(Provider<Scheduler> schedulerProvider) {
    return new UploadRepository_Factory(schedulerProvider);
  }

  public static UploadRepository newInstance(Scheduler scheduler) {
    return new UploadRepository(scheduler);
  }
}
