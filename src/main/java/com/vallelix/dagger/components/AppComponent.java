/*
 * Exposes the objects the app-wide dependency graph shares, looked up by type: React Native's
 * OkHttpClientFactory and a plain OkHttpClient, IDBHandler, SharedPreferences, Logger, Gson, push,
 * navigation and repository objects. It also declares inject methods for the application class and
 * the React and web-app bridge classes. The method shapes follow Dagger component conventions. A
 * no-argument method hands a binding to the caller. A single-argument void inject method fills the
 * @Inject members of the object passed in.
 */
package com.vallelix.dagger.components;

import android.content.SharedPreferences;

import com.facebook.react.modules.network.OkHttpClientFactory;
import com.google.gson.Gson;
import com.vallelix.VallelixApplication;
import com.vallelix.controller.push.PushRegistrar;
import com.vallelix.controller.reactnative.ReactActivityManager;
import com.vallelix.controller.reactnative.ReactBadgeService;
import com.vallelix.controller.reactnative.ReactBroadcastManager;
import com.vallelix.controller.reactnative.ReactEmitterSocket;
import com.vallelix.controller.reactnative.ReactNotificationBus;
import com.vallelix.controller.reactnative.ReactVallelixApi;
import com.vallelix.controller.reactnative.ReactVallelixContext;
import com.vallelix.controller.web_app.VallelixAppApiBridge;
import com.vallelix.service.NavigationService;
import com.vallelix.storage.IDBHandler;
import com.vallelix.storage.repository.DBUpdateTrigger;
import com.vallelix.storage.repository.group.GroupRepository;
import com.vallelix.usecase.CheckIsInternalUrlUseCase;
import com.vallelix.util.Logger;
import com.vallelix.util.SharedStorageUtils;

import okhttp3.OkHttpClient;

public interface AppComponent {

    /**
     * Two HTTP types are exposed separately, so a caller gets the binding for exactly the type it
     * asks for: the React Native factory here, or the plain OkHttp client next.
     */
    OkHttpClientFactory getHttpClientFactory();

    OkHttpClient getOkHttpClient();

    IDBHandler dbHandler();

    SharedPreferences getPreferences();

    SharedStorageUtils getSharedStorageUtils();

    Logger getLogger();

    Gson getGson();

    PushRegistrar getPushRegistrar();

    DBUpdateTrigger getDBUpdateTrigger();

    CheckIsInternalUrlUseCase getCheckIsInternalUriUseCase();

    NavigationService getNavigationService();

    GroupRepository groupRepository();
    /**
     * Each inject overload is picked by the static type of its argument. Dagger members injection
     * then fills only the members known for that declared type, not members a subclass adds.
     */
    void inject(VallelixApplication vallelixApplication);
    void inject(ReactActivityManager reactActivityManager);
    void inject(ReactEmitterSocket reactEmitterSocket);
    void inject(ReactNotificationBus reactNotificationBus);
    void inject(ReactBroadcastManager reactBroadcastManager);
    void inject(ReactBadgeService reactBadgeService);
    void inject(VallelixAppApiBridge vallelixAppApiBridge);
    void inject(ReactVallelixContext reactVallelixContext);
    void inject(ReactVallelixApi reactVallelixApi);
}
