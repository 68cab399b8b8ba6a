/*
 * Builds MessageTranslationRepository instances for dependency injection from a provider of a
 * Scheduler.
 */
package com.vallelix.storage.repository.message;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class MessageTranslationRepository_Factory implements Factory<MessageTranslationRepository> {
  private final Provider<Scheduler> schedulerProvider;

  public MessageTranslationRepository_Factory(Provider<Scheduler> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MessageTranslationRepository get() {
    // Each get asks the provider for a Scheduler and builds a new repository, so this factory
    // shares no instance between calls.
    return newInstance(schedulerProvider.get());
  }

  public static MessageTranslationRepository_Factory create(Provider<Scheduler> schedulerProvider) {
    return new MessageTranslationRepository_Factory(schedulerProvider);
  }

  /**
   * Builds the repository directly from a given Scheduler, bypassing the provider.
   */
  public static MessageTranslationRepository newInstance(Scheduler scheduler) {
    return new MessageTranslationRepository(scheduler);
  }
}
