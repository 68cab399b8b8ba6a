/*
 * Holds the Application and uses it to assemble a ReactInstanceManager that loads the packaged
 * JavaScript bundle with four native packages. It also wraps a given OkHttpClient as an
 * OkHttpClientFactory. A static helper logs a native-module exception as a warning and then
 * rethrows it wrapped in a RuntimeException.
 */
package com.vallelix.dagger.modules;

import android.app.Application;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactInstanceManagerBuilder;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.modules.network.OkHttpClientFactory;
import com.facebook.react.shell.MainReactPackage;
import com.github.godness84.RNRecyclerViewList.RNRecyclerviewListPackage;
import com.smixx.fabric.FabricPackage;
import com.vallelix.controller.reactnative.VallelixReactPackage;
import com.vallelix.util.Logger;

import okhttp3.OkHttpClient;

public class ReactNativeModule {

    private final Application application;

    public ReactNativeModule(Application application) {
        this.application = application;
    }

    public OkHttpClientFactory provideOkHttpClientFactory(OkHttpClient client) {
        // Returns the same client on every call, so each request for a client gets the one
        // instance passed in.
        return () -> client;
    }

    public ReactInstanceManager provideReactInstanceManager() {
        ReactInstanceManagerBuilder builder = ReactInstanceManager.builder();
        builder.setApplication(application);

        builder.setBundleAssetName("index.android.bundle");
        builder.setJSMainModulePath("index.android");
        builder.addPackage(new MainReactPackage());
        builder.addPackage(new RNRecyclerviewListPackage());
        builder.addPackage(new VallelixReactPackage());
        builder.addPackage(new FabricPackage());

        // Developer support is off, so React Native loads the bundle asset named above instead of
        // a development server, and the manager starts in BEFORE_RESUME.
        builder.setUseDeveloperSupport(false);
        builder.setInitialLifecycleState(LifecycleState.BEFORE_RESUME);
        builder.setNativeModuleCallExceptionHandler(ReactNativeModuleExceptionHandler.INSTANCE);

        return builder.build();
    }

    static void _lambda$provideReactInstanceManager$1(Exception e) {
            Logger.reportWarning(ReactNativeModule.class.getSimpleName(),
                "Unhandled exception in NativeModule for ReactNative", e);
            throw new RuntimeException(e);
    }
}
