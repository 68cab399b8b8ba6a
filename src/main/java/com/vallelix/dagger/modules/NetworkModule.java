/*
 * Builds the networking stack. The selected Environment is read from shared preferences and
 * supplies every base URL. An OkHttpClient is assembled from the interceptors, token authenticator
 * and cookie jar, and Gson is configured with custom type adapters. Client and Gson then go into
 * Retrofit instances that create the API service interfaces. AuthService, VallelixService,
 * TimelineService and FileService each get their own Retrofit from the private helper, while the
 * other services share the one from provideRetrofitRx.
 */
package com.vallelix.dagger.modules;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.vallelix.Environment;
import com.vallelix.EnvironmentRepository;
import com.vallelix.api.ActivityControlService;
import com.vallelix.api.AnnouncementsService;
import com.vallelix.api.AuthService;
import com.vallelix.api.ChatService;
import com.vallelix.api.FeaturedService;
import com.vallelix.api.FileService;
import com.vallelix.api.FilesService;
import com.vallelix.api.GroupService;
import com.vallelix.api.MessageService;
import com.vallelix.api.PollService;
import com.vallelix.api.SearchService;
import com.vallelix.api.SettingsService;
import com.vallelix.api.TimelineService;
import com.vallelix.api.TrackingService;
import com.vallelix.api.TranslationService;
import com.vallelix.api.UserService;
import com.vallelix.api.VallelixCookieJarContainer;
import com.vallelix.api.VallelixService;
import com.vallelix.api.error.ApiError;
import com.vallelix.api.interceptor.AuthenticationInterceptor;
import com.vallelix.api.interceptor.DefaultHeaderInterceptor;
import com.vallelix.api.interceptor.LocalTimeTypeAdapter;
import com.vallelix.api.interceptor.LocaleInterceptor;
import com.vallelix.api.interceptor.ResponseInterceptor;
import com.vallelix.api.interceptor.TokenAuthenticator;
import com.vallelix.api.typeadapter.ErrorCodeTypeAdapter;
import com.vallelix.api.typeadapter.InstantTypeAdapter;
import com.vallelix.api.typeadapter.TimeWindowTypeAdapter;
import com.vallelix.api.typeadapter.UriTypeAdapter;
import com.vallelix.api.typeadapter.ZonedDateTimeTypeAdapter;
import com.vallelix.model.Message;
import com.vallelix.util.DateUtil;
import com.vallelix.util.FileUtils;
import com.vallelix.util.NetworkUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZonedDateTime;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * This is a Dagger module: the environment, the HTTP client with its interceptors, Gson and the
 * Retrofit services of the API.
 */
public class NetworkModule {
    /**
     * Applied separately as the connect, read and write timeout; no overall call timeout is set,
     * so one request can take longer than 30 seconds in total.
     */
    private static final long TIMEOUT_SECONDS = 30;

    /** The environment chosen on this device, for code that runs before the object graph exists. */
    public static Environment getEnvironment(Context context) {
        // Creates a new repository on each call, so no repository instance is kept between calls.
        return getEnvironmentRepository(context).getEnvironment();
    }

    public static EnvironmentRepository getEnvironmentRepository(Context context) {
        // Opens the preferences file named by AppModule.VALLELIX_SHARED_PREFERENCES_KEY in private
        // mode, through the application context rather than the one the caller passed.
        return new EnvironmentRepository(context.getApplicationContext().getSharedPreferences(
                AppModule.VALLELIX_SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE));
    }

    public EnvironmentRepository provideEnvironmentRepository(SharedPreferences sharedPreferences) {
        return new EnvironmentRepository(sharedPreferences);
    }

    public Environment provideEnvironment(EnvironmentRepository environmentRepository) {
        // Read once when this provider runs; every base URL used below comes from the returned
        // Environment.
        return environmentRepository.getEnvironment();
    }

    public NetworkUtils provideNetworkUtils(Context applicationContext, Environment environment) {
        return new NetworkUtils(applicationContext, environment);
    }

    public FileUtils provideFileUtils() {
        return new FileUtils();
    }

    /**
     * Adapters wrapped with nullSafe() never see a JSON null: Gson reads it as a null field and
     * writes a null field as JSON null. The LocalTime and Instant adapters are registered
     * unwrapped, so they must handle null themselves.
     */
    public Gson provideGson(ErrorCodeTypeAdapter errorCodeTypeAdapter,
                            ZonedDateTimeTypeAdapter zonedDateTimeTypeAdapter,
                            TimeWindowTypeAdapter timeWindowTypeAdapter,
                            LocalTimeTypeAdapter localTimeTypeAdapter,
                            UriTypeAdapter uriTypeAdapter,
                            InstantTypeAdapter instantTypeAdapter) {
        // setDateFormat affects only java.util.Date values. Uri needs a hierarchy adapter because
        // concrete Uri objects are subclasses of the abstract Uri, which a plain
        // registerTypeAdapter would not match.
        return new GsonBuilder()
                .setDateFormat(DateUtil.iso8601DatePattern)
                // Enum map keys (Message.Event.responderCounts) written by their JSON names
                .enableComplexMapKeySerialization()
                .registerTypeAdapter(ApiError.Code.class, errorCodeTypeAdapter.nullSafe())
                .registerTypeAdapter(ZonedDateTime.class, zonedDateTimeTypeAdapter.nullSafe())
                .registerTypeAdapter(Message.TimeWindow.class, timeWindowTypeAdapter.nullSafe())
                .registerTypeAdapter(LocalTime.class, localTimeTypeAdapter)
                .registerTypeHierarchyAdapter(Uri.class, uriTypeAdapter.nullSafe())
                .registerTypeAdapter(Instant.class, instantTypeAdapter)
                .create();
    }

    /**
     * Application interceptors run in the order added on the way out and in reverse on the way
     * back, so a request passes the response, header, locale and authentication interceptors in
     * that order before reaching the network.
     */
    public OkHttpClient provideOkHttpClient(DefaultHeaderInterceptor headerInterceptor,
                                            AuthenticationInterceptor authenticationInterceptor,
                                            LocaleInterceptor localeInterceptor,
                                            ResponseInterceptor responseInterceptor,
                                            TokenAuthenticator tokenAuthenticator,
                                            VallelixCookieJarContainer vallelixCookieJarContainer) {
        // OkHttp calls the authenticator on a 401 below the application interceptors, so a retried
        // request it returns does not pass through them again and must carry its own credentials.
        // The cookie jar stores and sends cookies for every service built on this client.
        return new OkHttpClient.Builder()
                // Outermost: turns the final answer (after a token refresh) or the failure into an ApiError
                .addInterceptor(responseInterceptor)
                .addInterceptor(headerInterceptor)
                .addInterceptor(localeInterceptor)
                .addInterceptor(authenticationInterceptor)
                .authenticator(tokenAuthenticator)
                .cookieJar(vallelixCookieJarContainer)
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
    }

    /**
     * The shared Retrofit on the API base URL; each single-argument provider below creates its
     * service from it.
     */
    public Retrofit provideRetrofitRx(OkHttpClient client, Gson gson, Environment environment) {
        return retrofit(client, gson, environment.getApiBaseUrl());
    }

    /**
     * Each call builds a new Retrofit around the given client and Gson. Retrofit rejects a base
     * URL whose path does not end in a slash, and the RxJava 3 adapter lets service methods return
     * RxJava types.
     */
    private static Retrofit retrofit(OkHttpClient client, Gson gson, String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    /**
     * Uses the auth base URL instead of the API one, but the same client, so auth calls also go
     * through the interceptors, authenticator and cookie jar.
     */
    public AuthService provideAuthService(OkHttpClient client, Gson gson, Environment environment) {
        return retrofit(client, gson, environment.getAuthBaseUrl()).create(AuthService.class);
    }

    /**
     * Builds its own Retrofit on the API base URL instead of taking the shared instance; its
     * client, Gson and URL are the same ones provideRetrofitRx uses.
     */
    public VallelixService provideVallelixService(OkHttpClient client, Gson gson, Environment environment) {
        return retrofit(client, gson, environment.getApiBaseUrl()).create(VallelixService.class);
    }

    /**
     * Like provideVallelixService, this and provideFileService each build a separate Retrofit on
     * the API base URL.
     */
    public TimelineService provideTimelineService(OkHttpClient client, Gson gson, Environment environment) {
        return retrofit(client, gson, environment.getApiBaseUrl()).create(TimelineService.class);
    }

    public FileService provideFileService(OkHttpClient client, Gson gson, Environment environment) {
        return retrofit(client, gson, environment.getApiBaseUrl()).create(FileService.class);
    }

    /**
     * This and every provider below create their interface from the injected Retrofit, which in
     * this module is the one provideRetrofitRx builds, so they share its base URL, client and
     * Gson.
     */
    public ActivityControlService provideActivityControlService(Retrofit retrofit) {
        return retrofit.create(ActivityControlService.class);
    }

    public AnnouncementsService provideAnnouncementService(Retrofit retrofit) {
        return retrofit.create(AnnouncementsService.class);
    }

    public ChatService provideChatService(Retrofit retrofit) {
        return retrofit.create(ChatService.class);
    }

    public FeaturedService provideFeaturedService(Retrofit retrofit) {
        return retrofit.create(FeaturedService.class);
    }

    public FilesService provideFilesService(Retrofit retrofit) {
        return retrofit.create(FilesService.class);
    }

    public GroupService provideGroupService(Retrofit retrofit) {
        return retrofit.create(GroupService.class);
    }

    public MessageService provideMessageService(Retrofit retrofit) {
        return retrofit.create(MessageService.class);
    }

    public PollService providePollService(Retrofit retrofit) {
        return retrofit.create(PollService.class);
    }

    public SearchService provideSearchService(Retrofit retrofit) {
        return retrofit.create(SearchService.class);
    }

    public SettingsService provideSettingsService(Retrofit retrofit) {
        return retrofit.create(SettingsService.class);
    }

    public TrackingService provideTrackingService(Retrofit retrofit) {
        return retrofit.create(TrackingService.class);
    }

    public TranslationService provideTranslationService(Retrofit retrofit) {
        return retrofit.create(TranslationService.class);
    }

    /**
     * No validateEagerly is set on these Retrofit instances, so a bad annotation in a service
     * interface surfaces on the first call of that method, not here.
     */
    public UserService provideUserService(Retrofit retrofit) {
        return retrofit.create(UserService.class);
    }
}
