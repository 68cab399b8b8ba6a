/*
 * Maps each repository interface to its implementation by constructing that implementation from
 * the services, database handler, preferences and other collaborators passed in. The methods are
 * package-private and are reached through the matching RepositoryModule_Provide…Factory classes in
 * this package, which pull each argument from a Provider and reject a null result. No method
 * caches: every call builds a new object, and none checks its arguments.
 */
package com.vallelix.dagger.modules;

import android.content.ContentResolver;
import android.content.SharedPreferences;

import com.vallelix.Environment;
import com.vallelix.api.AuthService;
import com.vallelix.api.VallelixService;
import com.vallelix.storage.IDBHandler;
import com.vallelix.storage.repository.FeatureAnnouncementRepository;
import com.vallelix.storage.repository.alert.AlertListEmbedProvider;
import com.vallelix.storage.repository.alert.AlertRepository;
import com.vallelix.storage.repository.alert.AlertRepositoryImpl;
import com.vallelix.storage.repository.app.AppRepository;
import com.vallelix.storage.repository.app.AppRepositoryImpl;
import com.vallelix.storage.repository.auth.AuthRepository;
import com.vallelix.storage.repository.auth.AuthRepositoryImpl;
import com.vallelix.storage.repository.device.DeviceRepository;
import com.vallelix.storage.repository.device.DeviceRepositoryImpl;
import com.vallelix.storage.repository.device.DeviceRepositoryRx;
import com.vallelix.storage.repository.event.EventRepositoryImpl;
import com.vallelix.storage.repository.event.EventsRepository;
import com.vallelix.storage.repository.featuretoggle.FeatureToggleRepository;
import com.vallelix.storage.repository.file.FileRepository;
import com.vallelix.storage.repository.file.FileRepositoryImpl;
import com.vallelix.storage.repository.group.GroupRepository;
import com.vallelix.storage.repository.group.GroupRepositoryImpl;
import com.vallelix.storage.repository.message.MessageDetailEmbedProvider;
import com.vallelix.storage.repository.message.MessageRepository;
import com.vallelix.storage.repository.message.MessageRepositoryImpl;
import com.vallelix.storage.repository.network.NetworkRepository;
import com.vallelix.storage.repository.network.NetworkRepositoryImpl;
import com.vallelix.storage.repository.user.UserRepository;
import com.vallelix.storage.repository.user.UserRepositoryImpl;
import com.vallelix.util.Logger;
import com.vallelix.util.SharedStorageUtils;

public class RepositoryModule {
    /**
     * Auth is the only repository here built on AuthService instead of VallelixService, and it
     * also takes shared storage and the Environment.
     */
    AuthRepository provideAuthRepository(AuthService service, SharedStorageUtils utils, Environment environment) {
        return new AuthRepositoryImpl(service, utils, environment);
    }

    AlertRepository provideAlertRepository(VallelixService service, AlertListEmbedProvider listEmbedProvider) {
        return new AlertRepositoryImpl(service, listEmbedProvider);
    }

    AppRepository provideAppRepository(VallelixService service) {
        return new AppRepositoryImpl(service);
    }

    /**
     * Events, groups, messages, networks and users all combine VallelixService with the
     * IDBHandler.
     */
    EventsRepository provideEventsRepository(VallelixService service, IDBHandler dbHandler) {
        return new EventRepositoryImpl(service, dbHandler);
    }

    /**
     * Files take a ContentResolver in place of a database handler.
     */
    FileRepository provideFileRepository(VallelixService service, ContentResolver contentResolver) {
        return new FileRepositoryImpl(service, contentResolver);
    }

    GroupRepository provideGroupRepository(VallelixService service, IDBHandler dbHandler) {
        return new GroupRepositoryImpl(service, dbHandler);
    }

    /**
     * The message repository also receives the detail embed provider and a Logger instance.
     */
    MessageRepository provideMessageRepository(VallelixService service, IDBHandler dbHandler, MessageDetailEmbedProvider messageDetailEmbedProvider, Logger logger) {
        return new MessageRepositoryImpl(service, dbHandler, messageDetailEmbedProvider, logger);
    }

    /**
     * NetworkRepositoryImpl has the widest dependency list. Besides the service and database
     * handler it takes SharedPreferences and the feature announcement and feature toggle
     * repositories, so those must be providable wherever this one is.
     */
    NetworkRepository provideNetworkRepository(VallelixService service, IDBHandler dbHandler, SharedPreferences sharedPreferences, FeatureAnnouncementRepository featureAnnouncementRepository, FeatureToggleRepository featureToggleRepository) {
        return new NetworkRepositoryImpl(service, dbHandler, sharedPreferences, featureAnnouncementRepository, featureToggleRepository);
    }

    UserRepository provideUserRepository(VallelixService service, IDBHandler dbHandler) {
        return new UserRepositoryImpl(service, dbHandler);
    }

    /**
     * The device repository takes SharedPreferences and a DeviceRepositoryRx rather than a
     * database handler.
     */
    DeviceRepository provideDeviceRepository(VallelixService service, SharedPreferences sharedPreferences, DeviceRepositoryRx deviceRepositoryRx) {
        return new DeviceRepositoryImpl(service, sharedPreferences, deviceRepositoryRx);
    }
}
