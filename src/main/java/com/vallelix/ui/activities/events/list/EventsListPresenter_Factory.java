/*
 * Builds EventsListPresenter instances for the dependency graph. Each get() call resolves all
 * three providers again and passes the results to newInstance, so every request yields a new
 * presenter. The static create and newInstance let callers make the factory or a presenter without
 * building anything else first.
 */
package com.vallelix.ui.activities.events.list;

import com.vallelix.usecase.GetEventsListUseCase;
import com.vallelix.usecase.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.threeten.bp.Clock;

public final class EventsListPresenter_Factory implements Factory<EventsListPresenter> {
  private final Provider<GetEventsListUseCase> getEventsListUseCaseProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<Clock> clockProvider;

  public EventsListPresenter_Factory(Provider<GetEventsListUseCase> getEventsListUseCaseProvider,
      Provider<StringProvider> stringProvider, Provider<Clock> clockProvider) {
    this.getEventsListUseCaseProvider = getEventsListUseCaseProvider;
    this.stringProvider = stringProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public EventsListPresenter get() {
    return newInstance(getEventsListUseCaseProvider.get(),
        stringProvider.get(), clockProvider.get());
  }

  public static EventsListPresenter_Factory create(
      Provider<GetEventsListUseCase> getEventsListUseCaseProvider,
      Provider<StringProvider> stringProvider, Provider<Clock> clockProvider) {
    return new EventsListPresenter_Factory(getEventsListUseCaseProvider, stringProvider, clockProvider);
  }

  public static EventsListPresenter newInstance(GetEventsListUseCase getEventsListUseCase,
      StringProvider stringProvider, Clock clock) {
    return new EventsListPresenter(getEventsListUseCase, stringProvider, clock);
  }
}
