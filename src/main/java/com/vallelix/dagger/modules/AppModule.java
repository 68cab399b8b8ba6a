/*
 * Supplies application-wide objects from a single Application context: platform services,
 * preferences, storage, phone and email helpers, analytics and push clients, and a main-thread
 * Handler. Several providers take earlier results as parameters, so preferences flow into
 * KeyStoreUtil, and preferences, KeyStoreUtil and the database handler flow into
 * SharedStorageUtils. The database handler is chosen by a feature toggle that is read
 * synchronously when the handler is provided.
 */
package com.vallelix.dagger.modules;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Patterns;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.vallelix.Environment;
import com.vallelix.controller.recipient.RecipientsHelper;
import com.vallelix.dagger.MainThreadHandler;
import com.vallelix.storage.CachedDbHandler;
import com.vallelix.storage.DBHandler;
import com.vallelix.storage.IDBHandler;
import com.vallelix.storage.repository.featuretoggle.LocalFeatureToggleModel;
import com.vallelix.storage.repository.featuretoggle.LocalFeatureToggleRepository;
import com.vallelix.storage.repository.group.GroupRepository;
import com.vallelix.util.KeyStoreUtil;
import com.vallelix.util.SharedStorageUtils;
import com.urbanairship.UAirship;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * This is a Dagger module. Our injector components may include it to make the provided object available. Dagger will
 * reference this module's methods to create instances of each of the provided types in the graph.
 */
public class AppModule {
    /**
     * Holds the Application passed to the constructor, typed as Context; every provider that needs
     * a context uses this one, so none keeps a shorter-lived context.
     */
    private final Context applicationContext;
    /**
     * Name of the preferences file; getSharedPreferences returns the same object for the same name
     * within a process, so every call shares one store.
     */
    public static final String VALLELIX_SHARED_PREFERENCES_KEY = "VallelixSharedPreferences";

    public AppModule(Application applicationContext) {
        this.applicationContext = applicationContext;
    }

    public Context provideApplicationContext() {
        return applicationContext;
    }

    public SharedPreferences provideSharedPreferences() {
        // MODE_PRIVATE restricts the file to this app.
        return applicationContext.getSharedPreferences(VALLELIX_SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE);
    }

    public KeyStoreUtil provideKeyStoreUtil(SharedPreferences sharedPrefs) {
        return new KeyStoreUtil(applicationContext, sharedPrefs);
    }

    public IDBHandler provideIDbHandler(LocalFeatureToggleRepository localFeatureToggleRepository) {
        final DBHandler idbHandler = new DBHandler(applicationContext);

        // Blocks the calling thread until the toggle repository yields its model, so this provider
        // finishes a read before it returns.
        final LocalFeatureToggleModel localFeatureToggleModel = localFeatureToggleRepository.get().blockingGet();

        // Example: getCachedDatabase() true wraps the new DBHandler in a CachedDbHandler; false
        // returns the DBHandler itself.
        return localFeatureToggleModel.getCachedDatabase() ? new CachedDbHandler(idbHandler) : idbHandler;
    }

    public ContentResolver provideContentResolver() {
        return applicationContext.getContentResolver();
    }

    public Lifecycle providesLifecycle() {
        // This is the process-wide lifecycle rather than an activity's, so observers see app-level
        // foreground and background transitions.
        return ProcessLifecycleOwner.get().getLifecycle();
    }

    public PhoneNumberUtil providePhoneNumberUtil() {
        return PhoneNumberUtil.createInstance(applicationContext);
    }

    public Pattern providesEmailMatcher() {
        return Patterns.EMAIL_ADDRESS;
    }

    /**
     * Read at each call, so a locale change after startup shows up in later provisions.
     */
    Locale provideSystemLocale() {
        return Locale.getDefault();
    }

    public SharedStorageUtils provideSharedStorageUtils(
            SharedPreferences sharedPrefs,
            KeyStoreUtil keyStoreUtil,
            IDBHandler idbHandler
    ) {
        return new SharedStorageUtils(applicationContext, sharedPrefs, keyStoreUtil, idbHandler);
    }

    public FirebaseAnalytics provideFirebaseAnalytics() {
        return FirebaseAnalytics.getInstance(applicationContext);
    }

    public MixpanelAPI provideMixpanelAPI(Environment environment) {
        // Different tokens for development and production builds
        final String mixpanelToken = environment.isDevelopmentBuild()
                ? "YOUR_DEV_MIXPANEL_TOKEN"
                : "YOUR_PROD_MIXPANEL_TOKEN";

        // Third argument stands for opt-out-by-default tracking mode
        return MixpanelAPI.getInstance(applicationContext, mixpanelToken, true);
    }

    public RecipientsHelper provideRecipientsHelper(GroupRepository groupRepository, IDBHandler idbHandler) {
        return new RecipientsHelper(groupRepository, idbHandler);
    }

    public UAirship provideUAirship() {
        return UAirship.shared();
    }

    @MainThreadHandler
    public Handler provideMainThreadHandler() {
        // Creates a new Handler on each call, bound to the main Looper so posted work runs on the
        // UI thread; the MainThreadHandler qualifier separates it from other Handler bindings.
        return new Handler(Looper.getMainLooper());
    }
}
