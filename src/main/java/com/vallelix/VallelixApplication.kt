/*
 * Builds the Dagger graph, injects itself and starts process-wide services when the app process
 * starts. It then ties the network callback, the emitter socket connection and the
 * activity-control and lockout subscriptions to the process foreground/background lifecycle.
 * onCreate must create and inject the component before anything touches an injected field, and it
 * returns early in the LeakCanary analyzer process and in the process EnvironmentBridge flags.
 * compositeDisposable is rebuilt on each ON_START and disposed on each ON_STOP. The companion
 * object exposes the instance statically once onCreate has assigned it.
 */
package com.vallelix

import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.crashlytics.android.Crashlytics
import com.crashlytics.android.core.CrashlyticsCore
import com.facebook.soloader.SoLoader
import com.gojuno.koptional.rxjava3.filterSome
import com.google.firebase.FirebaseApp
import com.jakewharton.threetenabp.AndroidThreeTen
import com.vallelix.controller.push.PushRegistrar
import com.vallelix.dagger.IoScheduler
import com.vallelix.dagger.components.AppComponent
import com.vallelix.dagger.components.DaggerAppComponent
import com.vallelix.dagger.modules.AppModule
import com.vallelix.dagger.modules.ReactNativeModule
import com.vallelix.error.GlobalRxErrorHandler
import com.vallelix.extensions.getConnectivityManager
import com.vallelix.receiver.LocaleChangeReceiver
import com.vallelix.service.NavigationService
import com.vallelix.service.PlatformAnnouncementService
import com.vallelix.service.emitter.EmitterSocket
import com.vallelix.storage.repository.TrackingRepository
import com.vallelix.storage.repository.UserRepository
import com.vallelix.storage.repository.featuretoggle.FeatureToggleRepository
import com.vallelix.storage.repository.featuretoggle.LocalFeatureToggleRepository
import com.vallelix.storage.repository.network.NetworkRepositoryRx
import com.vallelix.ui.activities.activitycontrol.LockoutActivity
import com.vallelix.ui.activities.activitycontrol.LockoutLifecycleCallbacks
import com.vallelix.ui.activities.activitycontrol.LockoutRepository
import com.vallelix.ui.activities.activitycontrol.LockoutState
import com.vallelix.usecase.CheckAnalyticsToInitilizeUseCase
import com.vallelix.usecase.CheckIsUserLockedOutUseCase
import com.vallelix.usecase.GetActivityControlUseCase
import com.vallelix.usecase.LockoutModel
import com.vallelix.usecase.SubmitStatusUseCase
import com.vallelix.usecase.kvi.AnalyticsWrapper
import com.vallelix.usecase.kvi.TrackingModel
import com.vallelix.util.ActivityLifecycleLogger
import com.vallelix.util.combineLatestWithPair
import com.vallelix.util.plusAssign
import com.squareup.leakcanary.LeakCanary
import com.squareup.leakcanary.RefWatcher
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.fabric.sdk.android.Fabric
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.util.Locale
import javax.inject.Inject
import nl.vallelix.vallelix.BuildConfig
import org.threeten.bp.ZoneId

open class VallelixApplication : Application(), HasAndroidInjector, LifecycleObserver {
    @Inject
    lateinit var emitterSocket: EmitterSocket

    @Inject
    lateinit var networkAppearedCallback: NetworkAppearedCallback

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    /**
     * Recreated on every foreground because a disposed CompositeDisposable immediately disposes
     * anything added to it later.
     */
    private lateinit var compositeDisposable: CompositeDisposable

    @Inject
    lateinit var submitStatusUseCase: SubmitStatusUseCase

    @Inject
    lateinit var checkAnalyticsToInitilizeUseCase: CheckAnalyticsToInitilizeUseCase

    @Inject
    lateinit var analyticsWrapper: AnalyticsWrapper

    @Inject
    lateinit var getActivityControlUseCase: GetActivityControlUseCase

    @Inject
    lateinit var environment: Environment

    @Inject
    lateinit var networkRepositoryRx: NetworkRepositoryRx

    @Inject
    lateinit var featureToggleRepository: FeatureToggleRepository

    @Inject
    lateinit var localFeatureToggleRepository: LocalFeatureToggleRepository

    @Inject
    lateinit var trackingRepository: TrackingRepository

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * The field: target puts the qualifier on the backing field, where Dagger field injection
     * reads it; without it the unqualified Scheduler binding would be requested.
     */
    @Inject
    @field:IoScheduler
    lateinit var ioScheduler: Scheduler

    @Inject
    lateinit var lockoutRepository: LockoutRepository

    @Inject
    lateinit var checkIsUserLockedOutUseCase: CheckIsUserLockedOutUseCase

    @Inject
    lateinit var globalRxErrorHandler: GlobalRxErrorHandler

    @Inject
    lateinit var platformAnnouncementService: PlatformAnnouncementService

    private lateinit var refWatcher: RefWatcher

    private lateinit var pushRegistrar: PushRegistrar

    private lateinit var appComponent: AppComponent

    override fun onCreate() {
        super.onCreate()
        SoLoader.init(this, false)
        if (LeakCanary.isInAnalyzerProcess(this)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return
        }
        // Returns before application and appComponent are assigned, so in this process the
        // companion accessors throw UninitializedPropertyAccessException.
        if (EnvironmentBridge.isPhoenixProcess(this)) {
            return
        }

        // Assigned before the component is built, so code reached during graph creation can
        // already read the static instance.
        application = this
        refWatcher = LeakCanary.install(this)

        // ThreeTenABP must be initialised before any ZoneId lookup, such as the one in
        // initActivityControl.
        initTimeLibrary()

        appComponent = createComponent()
        // Fills every @Inject field; all later steps read those fields, so they must stay below
        // this call.
        appComponent.inject(this)
        // Installed before any subscription is made, so undeliverable Rx errors from the chains
        // below reach the injected handler.
        initRxErrorHandling()

        pushRegistrar = appComponent.pushRegistrar
        pushRegistrar.initialize(ProcessLifecycleOwner.get().lifecycle)
        // Registered only for ACTION_TIMEZONE_CHANGED, not for locale changes.
        registerReceiver(
            LocaleChangeReceiver(),
            IntentFilter(Intent.ACTION_TIMEZONE_CHANGED)
        )

        // Fires on each transition to CONNECTED; since onAppForegrounded calls connect every time,
        // an Online status is submitted each time the app returns to the foreground and the socket
        // connects.
        emitterSocket.addStatusListener(
            EmitterSocket.Status.CONNECTED,
            object : EmitterSocket.StatusListener {
                override fun onStatusChange() {
                    submitStatusUseCase.execute(SubmitStatusUseCase.UserStatus.Online())
                }
            }
        )

        // Lifecycle.addObserver moves a new observer up to the current state, so if the process is
        // already started, onAppForegrounded runs at once.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        registerActivityLifecycleCallbacks(ActivityLifecycleLogger())
        // Shares lockoutRepository with onAppBackground, which resets it.
        registerActivityLifecycleCallbacks(LockoutLifecycleCallbacks(lockoutRepository))

        initCrashlytics()
        // Crashlytics is set up before analytics and announcements so that failures in those steps
        // can be reported.
        initAnalytics()
        subscribeToPlatformAnnouncements()
    }

    protected open fun initTimeLibrary() {
        AndroidThreeTen.init(this)
    }

    protected open fun createComponent(): AppComponent {
        return DaggerAppComponent
            .builder()
            .appModule(AppModule(this))
            .reactNativeModule(ReactNativeModule(this))
            .build()
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    /**
     * Lifecycle Methods
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        compositeDisposable = CompositeDisposable()
        // Paired with the unregister in onAppBackground; registering the same callback object
        // twice without unregistering it throws, so ON_START and ON_STOP must alternate.
        getConnectivityManager().registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build(),
            networkAppearedCallback
        )

        emitterSocket.connect()
        initActivityControl()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackground() {
        getConnectivityManager().unregisterNetworkCallback(networkAppearedCallback)
        emitterSocket.disconnect()
        // Clears lockout state on every background, so the lockout check runs afresh on the next
        // foreground.
        lockoutRepository.reset()
        compositeDisposable.dispose()
    }

    /**
     * Methods
     */
    private fun subscribeToPlatformAnnouncements() {
        platformAnnouncementService.subscribe()
    }

    private fun initAnalytics() {
        FirebaseApp.initializeApp(applicationContext)
        // Initializes analytics for the active user in the active network and stores its tracking entry
        combineLatestWithPair(
            userRepository
                .observeActiveUser()
                .filterSome(),
            networkRepositoryRx.observeActiveNetwork()
        )
            .subscribeOn(ioScheduler)
            .map { (user, network) ->
                analyticsWrapper.init(
                    TrackingModel.Firebase(
                        user.eid,
                        network.eid,
                        network.name,
                        true
                    )
                )

                // Runs on each emission of either source after both have emitted once, so
                // analytics is re-initialised whenever the active user or the active network
                // changes; a missing trackingInfo passes null.
                trackingRepository.saveTrackingEntry(network.endUserMetaData.trackingInfo?.mixpanel)
            }
            .subscribe()

        checkAnalyticsToInitilizeUseCase.execute()
            .subscribeOn(ioScheduler)
            .subscribe()
    }

    private fun initCrashlytics() {
        Fabric.with(
            this,
            Crashlytics.Builder()
                .core(
                    CrashlyticsCore.Builder()
                        .disabled(false)
                        .build()
                )
                .build()
        )
        // Waits synchronously on the calling thread until the stored API version is available.
        val apiVersionForCrashlytics = localFeatureToggleRepository.getApiVersion().blockingGet()
        Crashlytics.setString("Environment", environment.name)
        Crashlytics.setString("API URL", environment.getApiBaseUrl())
        Crashlytics.setString("API version", apiVersionForCrashlytics)
        Crashlytics.setInt("DB version", BuildConfig.DATABASE_VERSION)
        // Updates the Network EID key each time the active network changes.
        networkRepositoryRx
            .observeActiveNetwork()
            .subscribeOn(ioScheduler)
            .map { network -> Crashlytics.setString("Network EID", network.eid) }
            .subscribe()
    }

    private fun initActivityControl() {
        // flatMapCompletable merges its inner Completables, so a fetch started for network A keeps
        // running after a new pair arrives. A disabled toggle maps to Completable.never, which
        // keeps the chain alive instead of completing it. distinctUntilChanged stops repeated
        // equal toggle values from starting a new fetch.
        compositeDisposable +=
            combineLatestWithPair(
                networkRepositoryRx.observeActiveNetwork(),
                featureToggleRepository
                    .observeCombinedToggles()
                    .map { toggles -> toggles.activityControl }
                    .distinctUntilChanged()
            )
                .flatMapCompletable { (network, enabled) ->
                    if (enabled) {
                        // The device zone id, for example "Europe/Amsterdam", is read at each
                        // emission, so a zone change is picked up on the next network or toggle
                        // change.
                        val tzId = ZoneId.systemDefault().id
                        getActivityControlUseCase.execute(network.eid, tzId)
                    } else {
                        Completable.never()
                    }
                }
                .doOnError { error -> Log.e(TAG, "Failed to get activity control", error) }
                .onErrorComplete()
                .subscribe()

        // Added to the same disposable, so it is cancelled on background together with the
        // activity-control chain.
        compositeDisposable +=
            checkIsUserLockedOutUseCase.execute()
                .subscribe(
                    { handleLockout(it) },
                    { error -> Log.e(TAG, "Failed to check lockout state", error) }
                )
    }

    private fun handleLockout(model: LockoutModel) {
        // A locked-out user is sent to LockoutActivity only when the push state is INACTIVE or
        // ACTIVE; any other push state skips the lockout screen. FLAG_ACTIVITY_NEW_TASK is
        // required because this starts an activity from the Application context.
        if ((model.pushState == LockoutState.PushState.INACTIVE || model.pushState == LockoutState.PushState.ACTIVE) && model.isUserLockedOut) {
            startActivity(
                LockoutActivity.getIntent(this, model.networkEid, model.userEid)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    private fun initRxErrorHandling() {
        RxJavaPlugins.setErrorHandler(globalRxErrorHandler)
    }

    companion object {
        @JvmStatic
        var TAG = (VallelixApplication::class.java.name ?: "VallelixApplication")

        /**
         * The private setter means only onCreate assigns it; reading it in a process where
         * onCreate returned early throws.
         */
        @JvmStatic
        lateinit var application: VallelixApplication
            private set

        /**
         * Valid only after onCreate has built the component; the getter reads appComponent on each
         * call.
         */
        @JvmStatic
        fun getAppComponent(): AppComponent = application.appComponent

        /**
         * Resolved from the component on every access, not cached here.
         */
        @JvmStatic
        val navigationService: NavigationService
            get() = getAppComponent().navigationService

        @JvmStatic
        fun getRefWatcher() = application.refWatcher

        /**
         * Computed on every read, so it reflects the current default locale as a BCP 47 tag such
         * as "nl-NL".
         */
        @JvmStatic
        val defaultLocaleTag: String get() = Locale.getDefault().toLanguageTag()
    }
}
