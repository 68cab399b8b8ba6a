/*
 * Produces CommentsListViewModel instances under the dagger Factory contract. It keeps four
 * Provider fields and, on each get(), resolves them and passes the values in a fixed order to
 * newInstance, which calls the view model constructor. No instance is reused between calls.
 */
package com.vallelix.viewmodel.comments;

import com.vallelix.ui.models.mappers.CommentUiMappers;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class CommentsListViewModel_Factory implements Factory<CommentsListViewModel> {
  private final Provider<CommentsListInteractor> interactorProvider;

  /**
   * Shares the type Provider<Scheduler> with computationSchedulerProvider, so the two schedulers
   * are distinguished only by their position in every constructor and method here.
   */
  private final Provider<Scheduler> uiSchedileProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<CommentUiMappers> commentUiMappersProvider;

  public CommentsListViewModel_Factory(Provider<CommentsListInteractor> interactorProvider,
      Provider<Scheduler> uiSchedileProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<CommentUiMappers> commentUiMappersProvider) {
    this.interactorProvider = interactorProvider;
    this.uiSchedileProvider = uiSchedileProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.commentUiMappersProvider = commentUiMappersProvider;
  }

  @Override
  public CommentsListViewModel get() {
    // Resolves the interactor, both schedulers and the mappers on each call, left to right, before
    // constructing the view model.
    return newInstance(interactorProvider.get(), uiSchedileProvider.get(), computationSchedulerProvider.get(), commentUiMappersProvider.get());
  }

  public static CommentsListViewModel_Factory create(
      Provider<CommentsListInteractor> interactorProvider,
      Provider<Scheduler> uiSchedileProvider,
      Provider<Scheduler> computationSchedulerProvider,
      Provider<CommentUiMappers> commentUiMappersProvider) {
    return new CommentsListViewModel_Factory(interactorProvider, uiSchedileProvider, computationSchedulerProvider, commentUiMappersProvider);
  }

  /**
   * Builds a view model straight from supplied values, with no provider involved.
   */
  public static CommentsListViewModel newInstance(CommentsListInteractor interactor,
      Scheduler uiSchedile, Scheduler computationScheduler, CommentUiMappers commentUiMappers) {
    return new CommentsListViewModel(interactor, uiSchedile, computationScheduler, commentUiMappers);
  }
}
