/*
 * Fills the injectable fields of a VallelixApplication instance through Dagger. The constructor
 * only stores eighteen providers, and nothing is resolved until injectMembers runs. Each
 * injectMembers call takes one value from every provider in a fixed order and hands it to the
 * matching static inject method, which writes it straight into the application's field. The static
 * methods can also be called alone to set a single field. Because the fields are assigned directly
 * from another class, VallelixApplication must keep them non-private.
 */
package com.vallelix;

import com.vallelix.dagger.IoScheduler;
import com.vallelix.error.GlobalRxErrorHandler;
import com.vallelix.service.PlatformAnnouncementService;
import com.vallelix.service.emitter.EmitterSocket;
import com.vallelix.storage.repository.TrackingRepository;
import com.vallelix.storage.repository.UserRepository;
import com.vallelix.storage.repository.featuretoggle.FeatureToggleRepository;
import com.vallelix.storage.repository.featuretoggle.LocalFeatureToggleRepository;
import com.vallelix.storage.repository.network.NetworkRepositoryRx;
import com.vallelix.ui.activities.activitycontrol.LockoutRepository;
import com.vallelix.usecase.CheckAnalyticsToInitilizeUseCase;
import com.vallelix.usecase.CheckIsUserLockedOutUseCase;
import com.vallelix.usecase.GetActivityControlUseCase;
import com.vallelix.usecase.SubmitStatusUseCase;
import com.vallelix.usecase.kvi.AnalyticsWrapper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class VallelixApplication_MembersInjector implements MembersInjector<VallelixApplication> {
  /**
   * Supplies the dagger.android dispatching injector the application holds. It is typed on Object
   * so it can accept any injection target.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<Environment> environmentProvider;

  /**
   * A LocalFeatureToggleRepository and a FeatureToggleRepository each have their own provider and
   * fill two separate fields of the application.
   */
  private final Provider<LocalFeatureToggleRepository> localFeatureToggleRepositoryProvider;

  private final Provider<SubmitStatusUseCase> submitStatusUseCaseProvider;

  private final Provider<EmitterSocket> emitterSocketProvider;

  private final Provider<PlatformAnnouncementService> platformAnnouncementServiceProvider;

  /**
   * Supplies the NetworkAppearedCallback, which its own factory builds from an EmitterSocket and a
   * Handler.
   */
  private final Provider<NetworkAppearedCallback> networkAppearedCallbackProvider;

  private final Provider<AnalyticsWrapper> analyticsWrapperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NetworkRepositoryRx> networkRepositoryRxProvider;

  /**
   * This field is typed only as Scheduler. Which Scheduler it yields depends on the binding the
   * component passes in; see the qualifier on injectIoScheduler.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<CheckAnalyticsToInitilizeUseCase> checkAnalyticsToInitilizeUseCaseProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private final Provider<LockoutRepository> lockoutRepositoryProvider;

  private final Provider<GetActivityControlUseCase> getActivityControlUseCaseProvider;

  private final Provider<FeatureToggleRepository> featureToggleRepositoryProvider;

  private final Provider<CheckIsUserLockedOutUseCase> checkIsUserLockedOutUseCaseProvider;

  private final Provider<GlobalRxErrorHandler> globalRxErrorHandlerProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector is cheap, and any
   * failure to produce a dependency is deferred to injectMembers. The parameters are positional,
   * so create must pass them in this same order.
   */
  public VallelixApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<Environment> environmentProvider,
      Provider<LocalFeatureToggleRepository> localFeatureToggleRepositoryProvider,
      Provider<SubmitStatusUseCase> submitStatusUseCaseProvider,
      Provider<EmitterSocket> emitterSocketProvider,
      Provider<PlatformAnnouncementService> platformAnnouncementServiceProvider,
      Provider<NetworkAppearedCallback> networkAppearedCallbackProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NetworkRepositoryRx> networkRepositoryRxProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<CheckAnalyticsToInitilizeUseCase> checkAnalyticsToInitilizeUseCaseProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<LockoutRepository> lockoutRepositoryProvider,
      Provider<GetActivityControlUseCase> getActivityControlUseCaseProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<CheckIsUserLockedOutUseCase> checkIsUserLockedOutUseCaseProvider,
      Provider<GlobalRxErrorHandler> globalRxErrorHandlerProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.environmentProvider = environmentProvider;
    this.localFeatureToggleRepositoryProvider = localFeatureToggleRepositoryProvider;
    this.submitStatusUseCaseProvider = submitStatusUseCaseProvider;
    this.emitterSocketProvider = emitterSocketProvider;
    this.platformAnnouncementServiceProvider = platformAnnouncementServiceProvider;
    this.networkAppearedCallbackProvider = networkAppearedCallbackProvider;
    this.analyticsWrapperProvider = analyticsWrapperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.networkRepositoryRxProvider = networkRepositoryRxProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.checkAnalyticsToInitilizeUseCaseProvider = checkAnalyticsToInitilizeUseCaseProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.lockoutRepositoryProvider = lockoutRepositoryProvider;
    this.getActivityControlUseCaseProvider = getActivityControlUseCaseProvider;
    this.featureToggleRepositoryProvider = featureToggleRepositoryProvider;
    this.checkIsUserLockedOutUseCaseProvider = checkIsUserLockedOutUseCaseProvider;
    this.globalRxErrorHandlerProvider = globalRxErrorHandlerProvider;
  }

  /**
   * Entry point that returns the interface type, so callers depend only on MembersInjector. It is
   * equivalent to calling the constructor with the same eighteen providers in the same order.
   */
  public static MembersInjector<VallelixApplication> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<Environment> environmentProvider,
      Provider<LocalFeatureToggleRepository> localFeatureToggleRepositoryProvider,
      Provider<SubmitStatusUseCase> submitStatusUseCaseProvider,
      Provider<EmitterSocket> emitterSocketProvider,
      Provider<PlatformAnnouncementService> platformAnnouncementServiceProvider,
      Provider<NetworkAppearedCallback> networkAppearedCallbackProvider,
      Provider<AnalyticsWrapper> analyticsWrapperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NetworkRepositoryRx> networkRepositoryRxProvider,
      Provider<Scheduler> ioSchedulerProvider,
      Provider<CheckAnalyticsToInitilizeUseCase> checkAnalyticsToInitilizeUseCaseProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<LockoutRepository> lockoutRepositoryProvider,
      Provider<GetActivityControlUseCase> getActivityControlUseCaseProvider,
      Provider<FeatureToggleRepository> featureToggleRepositoryProvider,
      Provider<CheckIsUserLockedOutUseCase> checkIsUserLockedOutUseCaseProvider,
      Provider<GlobalRxErrorHandler> globalRxErrorHandlerProvider) {
    return new VallelixApplication_MembersInjector(dispatchingAndroidInjectorProvider, environmentProvider, localFeatureToggleRepositoryProvider, submitStatusUseCaseProvider, emitterSocketProvider, platformAnnouncementServiceProvider, networkAppearedCallbackProvider, analyticsWrapperProvider, userRepositoryProvider, networkRepositoryRxProvider, ioSchedulerProvider, checkAnalyticsToInitilizeUseCaseProvider, trackingRepositoryProvider, lockoutRepositoryProvider, getActivityControlUseCaseProvider, featureToggleRepositoryProvider, checkIsUserLockedOutUseCaseProvider, globalRxErrorHandlerProvider);
  }

  /**
   * Calls every provider once per call and assigns the results in the order listed. Calling it
   * again on the same instance asks every provider again and overwrites every field. If a provider
   * throws, the fields assigned before it stay set and the rest keep their previous values. Values
   * are stored as returned, with no null checks.
   */
  @Override
  public void injectMembers(VallelixApplication instance) {
    // None of these assignments reads another field, so their order matters only for how far a
    // failure gets. Application code that reads any of these fields must run after this method
    // returns.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectEnvironment(instance, environmentProvider.get());
    injectLocalFeatureToggleRepository(instance, localFeatureToggleRepositoryProvider.get());
    injectSubmitStatusUseCase(instance, submitStatusUseCaseProvider.get());
    injectEmitterSocket(instance, emitterSocketProvider.get());
    injectPlatformAnnouncementService(instance, platformAnnouncementServiceProvider.get());
    injectNetworkAppearedCallback(instance, networkAppearedCallbackProvider.get());
    injectAnalyticsWrapper(instance, analyticsWrapperProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectNetworkRepositoryRx(instance, networkRepositoryRxProvider.get());
    injectIoScheduler(instance, ioSchedulerProvider.get());
    injectCheckAnalyticsToInitilizeUseCase(instance, checkAnalyticsToInitilizeUseCaseProvider.get());
    injectTrackingRepository(instance, trackingRepositoryProvider.get());
    injectLockoutRepository(instance, lockoutRepositoryProvider.get());
    injectGetActivityControlUseCase(instance, getActivityControlUseCaseProvider.get());
    injectFeatureToggleRepository(instance, featureToggleRepositoryProvider.get());
    injectCheckIsUserLockedOutUseCase(instance, checkIsUserLockedOutUseCaseProvider.get());
    // GlobalRxErrorHandler is assigned last. Until this line completes, the application's field
    // for it still holds whatever value it had before.
    injectGlobalRxErrorHandler(instance, globalRxErrorHandlerProvider.get());
  }

  /**
   * Writes the field directly and overwrites any earlier value. Like every inject method below, it
   * does no null check and touches no other field.
   */
  public static void injectDispatchingAndroidInjector(VallelixApplication instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  /**
   * Environment is in this same package, which is why it needs no import here.
   */
  public static void injectEnvironment(VallelixApplication instance, Environment environment) {
    instance.environment = environment;
  }

  public static void injectLocalFeatureToggleRepository(VallelixApplication instance,
      LocalFeatureToggleRepository localFeatureToggleRepository) {
    instance.localFeatureToggleRepository = localFeatureToggleRepository;
  }

  public static void injectSubmitStatusUseCase(VallelixApplication instance,
      SubmitStatusUseCase submitStatusUseCase) {
    instance.submitStatusUseCase = submitStatusUseCase;
  }

  /**
   * Sets only the application's EmitterSocket field. NetworkAppearedCallback receives an
   * EmitterSocket through its own factory. Whether the two are the same object depends on how
   * EmitterSocket is bound, not on this code.
   */
  public static void injectEmitterSocket(VallelixApplication instance, EmitterSocket emitterSocket) {
    instance.emitterSocket = emitterSocket;
  }

  public static void injectPlatformAnnouncementService(VallelixApplication instance,
      PlatformAnnouncementService platformAnnouncementService) {
    instance.platformAnnouncementService = platformAnnouncementService;
  }

  public static void injectNetworkAppearedCallback(VallelixApplication instance,
      NetworkAppearedCallback networkAppearedCallback) {
    instance.networkAppearedCallback = networkAppearedCallback;
  }

  public static void injectAnalyticsWrapper(VallelixApplication instance,
      AnalyticsWrapper analyticsWrapper) {
    instance.analyticsWrapper = analyticsWrapper;
  }

  public static void injectUserRepository(VallelixApplication instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectNetworkRepositoryRx(VallelixApplication instance,
      NetworkRepositoryRx networkRepositoryRx) {
    instance.networkRepositoryRx = networkRepositoryRx;
  }

  /**
   * The IoScheduler annotation here mirrors the qualifier on the target field. The Scheduler
   * passed in should be the one bound under that qualifier, not just any Scheduler, since the
   * field type alone cannot tell them apart.
   */
  @IoScheduler
  public static void injectIoScheduler(VallelixApplication instance, Scheduler ioScheduler) {
    instance.ioScheduler = ioScheduler;
  }

  /**
   * The type name is used exactly as written in the field, the provider, the constructor and
   * create, so renaming it means changing all of them together.
   */
  public static void injectCheckAnalyticsToInitilizeUseCase(VallelixApplication instance,
      CheckAnalyticsToInitilizeUseCase checkAnalyticsToInitilizeUseCase) {
    instance.checkAnalyticsToInitilizeUseCase = checkAnalyticsToInitilizeUseCase;
  }

  public static void injectTrackingRepository(VallelixApplication instance,
      TrackingRepository trackingRepository) {
    instance.trackingRepository = trackingRepository;
  }

  /**
   * LockoutRepository comes from the activity-control UI package, yet it is injected into the
   * application object like the storage repositories.
   */
  public static void injectLockoutRepository(VallelixApplication instance,
      LockoutRepository lockoutRepository) {
    instance.lockoutRepository = lockoutRepository;
  }

  public static void injectGetActivityControlUseCase(VallelixApplication instance,
      GetActivityControlUseCase getActivityControlUseCase) {
    instance.getActivityControlUseCase = getActivityControlUseCase;
  }

  public static void injectFeatureToggleRepository(VallelixApplication instance,
      FeatureToggleRepository featureToggleRepository) {
    instance.featureToggleRepository = featureToggleRepository;
  }

  public static void injectCheckIsUserLockedOutUseCase(VallelixApplication instance,
      CheckIsUserLockedOutUseCase checkIsUserLockedOutUseCase) {
    instance.checkIsUserLockedOutUseCase = checkIsUserLockedOutUseCase;
  }

  /**
   * Last of the per-field setters. Adding an injected field needs a provider field, a constructor
   * parameter and a create parameter in matching positions, a line in injectMembers and a setter
   * like this one, all kept in step.
   */
  public static void injectGlobalRxErrorHandler(VallelixApplication instance,
      GlobalRxErrorHandler globalRxErrorHandler) {
    instance.globalRxErrorHandler = globalRxErrorHandler;
  }
}
