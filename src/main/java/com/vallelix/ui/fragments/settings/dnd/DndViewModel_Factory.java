/*
 * Builds DndViewModel instances for Dagger from five providers, one per constructor argument,
 * stored in fields that the constructor or create sets once. Each get call asks every provider for
 * a value at that time. It passes them to newInstance in this order: user repository, DND status
 * use case, timezone use case, user use case, DND service. newInstance then calls the DndViewModel
 * constructor.
 */
package com.vallelix.ui.fragments.settings.dnd;

import com.vallelix.service.DndService;
import com.vallelix.storage.repository.user.UserRepository;
import com.vallelix.usecase.DndStatusUseCase;
import com.vallelix.usecase.GetUserUseCase;
import com.vallelix.usecase.TimezoneUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DndViewModel_Factory implements Factory<DndViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DndStatusUseCase> dndUseCaseProvider;

  private final Provider<TimezoneUseCase> timezoneUseCaseProvider;

  private final Provider<GetUserUseCase> userUseCaseProvider;

  private final Provider<DndService> dndServiceProvider;

  public DndViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<DndStatusUseCase> dndUseCaseProvider,
      Provider<TimezoneUseCase> timezoneUseCaseProvider,
      Provider<GetUserUseCase> userUseCaseProvider, Provider<DndService> dndServiceProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.dndUseCaseProvider = dndUseCaseProvider;
    this.timezoneUseCaseProvider = timezoneUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.dndServiceProvider = dndServiceProvider;
  }

  @Override
  public DndViewModel get() {
    // Providers are read here and not when the factory is made. One factory can therefore serve
    // many get calls, and each view model receives the dependencies the providers give at its
    // creation.
    return newInstance(userRepositoryProvider.get(), dndUseCaseProvider.get(), timezoneUseCaseProvider.get(), userUseCaseProvider.get(), dndServiceProvider.get());
  }

  public static DndViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<DndStatusUseCase> dndUseCaseProvider,
      Provider<TimezoneUseCase> timezoneUseCaseProvider,
      Provider<GetUserUseCase> userUseCaseProvider, Provider<DndService> dndServiceProvider) {
    return new DndViewModel_Factory(userRepositoryProvider, dndUseCaseProvider, timezoneUseCaseProvider, userUseCaseProvider, dndServiceProvider);
  }

  /**
   * Lets a caller that already holds all five dependencies build the view model without any
   * providers.
   */
  public static DndViewModel newInstance(UserRepository userRepository, DndStatusUseCase dndUseCase,
      TimezoneUseCase timezoneUseCase, GetUserUseCase userUseCase, DndService dndService) {
    return new DndViewModel(userRepository, dndUseCase, timezoneUseCase, userUseCase, dndService);
  }
}
