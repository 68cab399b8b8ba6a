/*
 * Builds CheckIsUserLockedOutUseCase objects for Dagger from four providers kept in fields. The
 * constructor and create only store the providers, so nothing is resolved when the factory is
 * built. Each get call asks all four providers for a value at that moment. It passes the values,
 * in a fixed order, to newInstance, which calls the use case constructor, so every get returns a
 * new use case object.
 */
package com.vallelix.usecase;

import com.vallelix.storage.repository.UserRepository;
import com.vallelix.storage.repository.featuretoggle.FeatureToggleRepository;
import com.vallelix.storage.repository.network.NetworkRepositoryRx;
import com.vallelix.ui.activities.activitycontrol.LockoutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckIsUserLockedOutUseCase_Factory implements Factory<CheckIsUserLockedOutUseCase> {
  /**
   * Held unresolved; get reads this provider on each call, so a dependency is fetched only when a
   * use case is actually built.
   */
  private final Provider<NetworkRepositoryRx> networkRepositoryRxProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  private final Provider<LockoutRepository> lockoutRepositoryProvider;

  public CheckIsUserLockedOutUseCase_Factory(Provider<NetworkRepositoryRx> networkRepositoryRxProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<LockoutRepository> lockoutRepositoryProvider) {
    this.networkRepositoryRxProvider = networkRepositoryRxProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
    this.lockoutRepositoryProvider = lockoutRepositoryProvider;
  }

  @Override
  public CheckIsUserLockedOutUseCase get() {
    // The four values go in the same order newInstance and the use case constructor expect:
    // network, user, feature toggle, lockout.
    return newInstance(networkRepositoryRxProvider.get(), userRepositoryProvider.get(), featureToggleRepositoryProvider.get(), lockoutRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor; it does no null checks, so a null provider only fails
   * later, when get dereferences it.
   */
  public static CheckIsUserLockedOutUseCase_Factory create(
      Provider<NetworkRepositoryRx> networkRepositoryRxProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<LockoutRepository> lockoutRepositoryProvider) {
    return new CheckIsUserLockedOutUseCase_Factory(networkRepositoryRxProvider, userRepositoryProvider, featureToggleRepositoryProvider, lockoutRepositoryProvider);
  }

  /**
   * Builds the use case from dependencies that are already resolved, without any provider; get
   * delegates here, so both ways of building it run the same constructor call.
   */
  public static CheckIsUserLockedOutUseCase newInstance(NetworkRepositoryRx networkRepositoryRx,
      UserRepository userRepository, FeatureToggleRepository featureToggleRepository,
      LockoutRepository lockoutRepository) {
    return new CheckIsUserLockedOutUseCase(networkRepositoryRx, userRepository, featureToggleRepository, lockoutRepository);
  }
}
