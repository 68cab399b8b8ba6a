/*
 * Assembles the app's HTTP stack by hand for tests: Gson, the environment, shared storage, an
 * OkHttp client with its interceptors and authenticator, and the Retrofit services built on that
 * client. Each instance owns a separate graph. Every provider wrapped in DoubleCheck creates its
 * value on the first get and returns that same value afterwards, but a second TestNetwork builds
 * new ones. The shown tests set the server URL setting before constructing an instance, then take
 * services from its public providers. idleUntil lets the callbacks queued on the main looper run
 * while a test waits.
 */
package com.vallelix;

import android.app.Application;

import com.google.gson.Gson;
import com.vallelix.api.AuthService;
import com.vallelix.api.MessageService;
import com.vallelix.api.PollService;
import com.vallelix.api.VallelixCookieJarContainer_Factory;
import com.vallelix.api.VallelixService;
import com.vallelix.api.interceptor.AuthenticationInterceptor_Factory;
import com.vallelix.api.interceptor.DefaultHeaderInterceptor_Factory;
import com.vallelix.api.interceptor.LocalTimeTypeAdapter_Factory;
import com.vallelix.api.interceptor.LocaleInterceptor_Factory;
import com.vallelix.api.interceptor.ResponseInterceptor_Factory;
import com.vallelix.api.interceptor.TokenAuthenticator_Factory;
import com.vallelix.api.typeadapter.ErrorCodeTypeAdapter_Factory;
import com.vallelix.api.typeadapter.InstantTypeAdapter_Factory;
import com.vallelix.api.typeadapter.TimeWindowTypeAdapter_Factory;
import com.vallelix.api.typeadapter.UriTypeAdapter_Factory;
import com.vallelix.api.typeadapter.ZonedDateTimeTypeAdapter_Factory;
import com.vallelix.dagger.modules.AppModule;
import com.vallelix.dagger.modules.AppModule_ProvideApplicationContextFactory;
import com.vallelix.dagger.modules.AppModule_ProvideIDbHandlerFactory;
import com.vallelix.dagger.modules.AppModule_ProvideKeyStoreUtilFactory;
import com.vallelix.dagger.modules.AppModule_ProvideSharedPreferencesFactory;
import com.vallelix.dagger.modules.AppModule_ProvideSharedStorageUtilsFactory;
import com.vallelix.dagger.modules.NetworkModule;
import com.vallelix.dagger.modules.NetworkModule_ProvideAuthServiceFactory;
import com.vallelix.dagger.modules.NetworkModule_ProvideEnvironmentFactory;
import com.vallelix.dagger.modules.NetworkModule_ProvideEnvironmentRepositoryFactory;
import com.vallelix.dagger.modules.NetworkModule_ProvideGsonFactory;
import com.vallelix.dagger.modules.NetworkModule_ProvideMessageServiceFactory;
import com.vallelix.dagger.modules.NetworkModule_ProvideNetworkUtilsFactory;
import com.vallelix.dagger.modules.NetworkModule_ProvideOkHttpClientFactory;
import com.vallelix.dagger.modules.NetworkModule_ProvidePollServiceFactory;
import com.vallelix.dagger.modules.NetworkModule_ProvideRetrofitRxFactory;
import com.vallelix.dagger.modules.NetworkModule_ProvideVallelixServiceFactory;
import com.vallelix.dagger.modules.RxModule_ProvideIoSchedulerFactory;
import com.vallelix.storage.repository.featuretoggle.FeatureToggleRepository_Factory;
import com.vallelix.storage.repository.featuretoggle.LocalFeatureToggleRepository_Factory;
import com.vallelix.util.SharedStorageUtils;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/** The network part of the app's object graph, joined with the generated factories as DaggerAppComponent.initialize joins it. */
public final class TestNetwork {
    /**
     * Built around the given Application; the context, preferences, key store and database
     * providers in the constructor all come from it.
     */
    public final AppModule appModule;
    /**
     * Each public provider is scoped to this instance: repeated get calls return one object, and
     * the services share the storage and environment held here.
     */
    public final Provider<Gson> gson;
    public final Provider<Environment> environment;
    public final Provider<SharedStorageUtils> sharedStorageUtils;
    public final Provider<AuthService> authService;
    public final Provider<VallelixService> vallelixService;
    public final Provider<MessageService> messageService;
    public final Provider<PollService> pollService;

    /** Runs the main looper (where Retrofit hands its callbacks) until {@code done}, for at most ten seconds. */
    public static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // The deadline is fixed once, ten seconds after the call. On timeout the method returns
        // normally and reports nothing, so a caller that needs the condition must check it again.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // A condition that is already true returns before any idling. Otherwise each round
            // runs what is queued on the main looper, then sleeps 20 ms so background threads can
            // progress.
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /**
     * The order of the steps follows the dependencies: each provider is created only after the
     * providers it takes.
     */
    public TestNetwork(Application application) {
        NetworkModule networkModule = new NetworkModule();
        appModule = new AppModule(application);
        gson = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModule, ErrorCodeTypeAdapter_Factory.create(), ZonedDateTimeTypeAdapter_Factory.create(), TimeWindowTypeAdapter_Factory.create(), LocalTimeTypeAdapter_Factory.create(), UriTypeAdapter_Factory.create(), InstantTypeAdapter_Factory.create()));
        // Context and preferences are unscoped, so they call the module on each get.
        Provider<android.content.Context> context = AppModule_ProvideApplicationContextFactory.create(appModule);
        Provider<android.content.SharedPreferences> preferences = AppModule_ProvideSharedPreferencesFactory.create(appModule);
        // The environment is cached on its first get, and it comes from a repository built over
        // the preferences. Any setting it reads is therefore read only once for each instance.
        environment = DoubleCheck.provider(NetworkModule_ProvideEnvironmentFactory.create(networkModule, DoubleCheck.provider(NetworkModule_ProvideEnvironmentRepositoryFactory.create(networkModule, preferences))));
        Provider<com.vallelix.util.NetworkUtils> networkUtils = DoubleCheck.provider(NetworkModule_ProvideNetworkUtilsFactory.create(networkModule, context, environment));
        // One local toggle repository is shared by the header interceptor, the database handler
        // and the toggle repository below.
        Provider<com.vallelix.storage.repository.featuretoggle.LocalFeatureToggleRepository> localToggles = DoubleCheck.provider(LocalFeatureToggleRepository_Factory.create(context, gson, environment, RxModule_ProvideIoSchedulerFactory.create()));
        Provider<com.vallelix.storage.repository.featuretoggle.FeatureToggleRepository> toggles = DoubleCheck.provider(FeatureToggleRepository_Factory.create(localToggles, RxModule_ProvideIoSchedulerFactory.create()));
        // Storage is cached, so the authentication interceptor, the authenticator and the tests
        // that write tokens all use the same SharedStorageUtils.
        sharedStorageUtils = DoubleCheck.provider(AppModule_ProvideSharedStorageUtilsFactory.create(appModule, preferences, AppModule_ProvideKeyStoreUtilFactory.create(appModule, preferences), DoubleCheck.provider(AppModule_ProvideIDbHandlerFactory.create(appModule, localToggles))));
        // The client and the auth service depend on each other. The authentication interceptor and
        // the token authenticator take the auth service, and that service is built on the client.
        // The DelegateFactory breaks this cycle. It has nothing to hand out until setDelegate
        // runs, which is why nothing is requested inside this constructor.
        DelegateFactory<OkHttpClient> client = new DelegateFactory<>();
        authService = DoubleCheck.provider(NetworkModule_ProvideAuthServiceFactory.create(networkModule, client, gson, environment));
        // Only after this line can the client, and every service built on it, be used.
        DelegateFactory.setDelegate(client, DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModule,
                DefaultHeaderInterceptor_Factory.create(networkUtils, localToggles, toggles),
                AuthenticationInterceptor_Factory.create(sharedStorageUtils, context, environment, authService),
                LocaleInterceptor_Factory.create(environment),
                ResponseInterceptor_Factory.create(gson, environment),
                TokenAuthenticator_Factory.create(sharedStorageUtils, context, environment, authService),
                VallelixCookieJarContainer_Factory.create())));
        // The main API service is built from the client directly, while the two Rx services below
        // share one Retrofit instance.
        vallelixService = DoubleCheck.provider(NetworkModule_ProvideVallelixServiceFactory.create(networkModule, client, gson, environment));
        Provider<Retrofit> retrofit = DoubleCheck.provider(NetworkModule_ProvideRetrofitRxFactory.create(networkModule, client, gson, environment));
        messageService = DoubleCheck.provider(NetworkModule_ProvideMessageServiceFactory.create(networkModule, retrofit));
        pollService = DoubleCheck.provider(NetworkModule_ProvidePollServiceFactory.create(networkModule, retrofit));
    }
}
