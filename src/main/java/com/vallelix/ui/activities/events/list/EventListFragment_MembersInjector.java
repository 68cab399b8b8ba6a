/*
 * Puts the presenter into EventListFragment: injectMembers asks the provider for an instance and
 * injectPresenter writes it straight into the fragment's package-visible field, which is why the
 * injector sits in the same package.
 */
package com.vallelix.ui.activities.events.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventListFragment_MembersInjector implements MembersInjector<EventListFragment> {
  private final Provider<EventsListPresenter> presenterProvider;

  public EventListFragment_MembersInjector(Provider<EventsListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EventListFragment> create(
      Provider<EventsListPresenter> presenterProvider) {
    return new EventListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EventListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EventListFragment instance, EventsListPresenter presenter) {
    instance.presenter = presenter;
  }
}
