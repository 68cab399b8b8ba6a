/*
 * Builds ListenForTimelimeUpdatesUseCase for Dagger from five providers: the database handler, a
 * TimelineWatcher, the message repository, a DeleteMessageUseCaseRx and a Scheduler. One
 * dependency is itself a use case, so building this one also means obtaining that other use case
 * from the graph. create stores the providers without resolving them. get resolves all five in
 * constructor order, and newInstance calls the constructor, giving a new instance on each call.
 */
package com.vallelix.usecase;

import com.vallelix.service.TimelineWatcher;
import com.vallelix.storage.IDBHandler;
import com.vallelix.storage.repository.message.MessageRepository;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class ListenForTimelimeUpdatesUseCase_Factory implements Factory<ListenForTimelimeUpdatesUseCase> {
  private final Provider<IDBHandler> dbHandlerProvider;

  private final Provider<TimelineWatcher> timelineWatcherProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  /**
   * Whether this yields a new DeleteMessageUseCaseRx or a shared one is decided by the provider
   * bound for it, not by this factory.
   */
  private final Provider<DeleteMessageUseCaseRx> deleteMessageUseCaseRxProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ListenForTimelimeUpdatesUseCase_Factory(
      Provider<IDBHandler> dbHandlerProvider,
      Provider<TimelineWatcher> timelineWatcherProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<DeleteMessageUseCaseRx> deleteMessageUseCaseRxProvider,
      Provider<Scheduler> schedulerProvider) {
    this.dbHandlerProvider = dbHandlerProvider;
    this.timelineWatcherProvider = timelineWatcherProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.deleteMessageUseCaseRxProvider = deleteMessageUseCaseRxProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ListenForTimelimeUpdatesUseCase get() {
    // Java evaluates these arguments left to right, so if one provider throws, the providers after
    // it are never asked and no use case is built.
    return newInstance(
        dbHandlerProvider.get(),
        timelineWatcherProvider.get(),
        messageRepositoryProvider.get(),
        deleteMessageUseCaseRxProvider.get(),
        schedulerProvider.get());
  }

  public static ListenForTimelimeUpdatesUseCase_Factory create(
      Provider<IDBHandler> dbHandlerProvider,
      Provider<TimelineWatcher> timelineWatcherProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<DeleteMessageUseCaseRx> deleteMessageUseCaseRxProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ListenForTimelimeUpdatesUseCase_Factory(
        dbHandlerProvider,
        timelineWatcherProvider,
        messageRepositoryProvider,
        deleteMessageUseCaseRxProvider,
        schedulerProvider);
  }

  public static ListenForTimelimeUpdatesUseCase newInstance(
      IDBHandler dbHandler,
      TimelineWatcher timelineWatcher,
      MessageRepository messageRepository,
      DeleteMessageUseCaseRx deleteMessageUseCaseRx,
      Scheduler scheduler) {
    return new ListenForTimelimeUpdatesUseCase(
        dbHandler,
        timelineWatcher,
        messageRepository,
        deleteMessageUseCaseRx,
        scheduler);
  }
}
