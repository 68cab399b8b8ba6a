/*
 * Builds ComposeMessageViewModel objects for Dagger in the same pattern: six Providers are stored
 * and resolved only inside get(), which passes the results in declared order to newInstance(). The
 * interactor is one of these providers, so each view model request also asks for an interactor.
 */
package com.vallelix.viewmodel.compose;

import com.vallelix.ui.models.mappers.AttachmentUiMappers;
import com.vallelix.ui.models.mappers.CommonMappers;
import com.vallelix.usecase.StringProvider;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class ComposeMessageViewModel_Factory implements Factory<ComposeMessageViewModel> {
  private final Provider<ComposeMessageInteractor> interactorProvider;

  /**
   * UI and computation schedulers share the Scheduler type and are told apart only by position;
   * swapping them in any method here compiles but puts each scheduler in the wrong constructor
   * slot.
   */
  private final Provider<Scheduler> uiSchedulerProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  private final Provider<CommonMappers> commonMappersProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<AttachmentUiMappers> attachmentUiMappersProvider;

  public ComposeMessageViewModel_Factory(Provider<ComposeMessageInteractor> interactorProvider,
                                         Provider<Scheduler> uiSchedulerProvider,
                                         Provider<Scheduler> computationSchedulerProvider,
                                         Provider<CommonMappers> commonMappersProvider,
                                         Provider<StringProvider> stringProvider,
                                         Provider<AttachmentUiMappers> attachmentUiMappersProvider) {
    this.interactorProvider = interactorProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
    this.commonMappersProvider = commonMappersProvider;
    this.stringProvider = stringProvider;
    this.attachmentUiMappersProvider = attachmentUiMappersProvider;
  }

  @Override
  public ComposeMessageViewModel get() {
    // Each call resolves all six providers anew, interactor first, and returns a distinct view
    // model, since no instance is cached.
    return newInstance(interactorProvider.get(), uiSchedulerProvider.get(), computationSchedulerProvider.get(), commonMappersProvider.get(), stringProvider.get(), attachmentUiMappersProvider.get());
  }

  public static ComposeMessageViewModel_Factory create(
      Provider<ComposeMessageInteractor> interactorProvider,
      Provider<Scheduler> uiSchedulerProvider, Provider<Scheduler> computationSchedulerProvider,
      Provider<CommonMappers> commonMappersProvider, Provider<StringProvider> stringProvider,
      Provider<AttachmentUiMappers> attachmentUiMappersProvider) {
    return new ComposeMessageViewModel_Factory(interactorProvider, uiSchedulerProvider, computationSchedulerProvider, commonMappersProvider, stringProvider, attachmentUiMappersProvider);
  }

  /**
   * Takes already-resolved dependencies and passes them straight to the constructor in the same
   * fixed order, which lets a view model be built without any providers.
   */
  public static ComposeMessageViewModel newInstance(ComposeMessageInteractor interactor,
      Scheduler uiScheduler, Scheduler computationScheduler, CommonMappers commonMappers,
      StringProvider stringProvider, AttachmentUiMappers attachmentUiMappers) {
    return new ComposeMessageViewModel(interactor, uiScheduler, computationScheduler, commonMappers, stringProvider, attachmentUiMappers);
  }
}
