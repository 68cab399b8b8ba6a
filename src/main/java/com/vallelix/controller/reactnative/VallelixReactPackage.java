/*
 * Registers the app's native modules and its single view manager with React Native, and provides
 * static helpers that inspect, tear down or rebuild a ReactInstanceManager. destroyReactInstance
 * looks up three of the modules created here in the live context and calls their destroy methods
 * before destroying the manager itself, so those classes must stay in createNativeModules.
 * recreateReactContext chooses between first creation and a rebuild, emptying the attached root
 * views through reflection before a rebuild.
 */
package com.vallelix.controller.reactnative;

import android.view.View;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactPackage;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.ViewManager;
import com.vallelix.util.Logger;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class VallelixReactPackage implements ReactPackage {
    private static final String TAG = ReactPackage.class.getSimpleName();

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactApplicationContext) {
        return Collections.<ViewManager>singletonList(
                new HorizontalProgressBarManager()
        );
    }

    @Override
    public List<NativeModule> createNativeModules(
            ReactApplicationContext reactContext) {
        // Each call builds fresh instances, one per module class, all bound to the given context;
        // destroyReactInstance later finds three of them by class through getNativeModule.
        return Arrays.<NativeModule>asList(
                new ReactActivityManager(reactContext),
                new ReactBroadcastManager(reactContext),
                new ReactBadgeService(reactContext),
                new ReactEmitterSocket(reactContext),
                new ReactFileUtils(reactContext),
                new ReactDateUtils(reactContext),
                new ReactNotificationBus(reactContext),
                new ReactVallelixApi(reactContext),
                new ReactVallelixContext(reactContext)
        );
    }

    public static boolean isReactContextCreated(ReactInstanceManager reactInstanceManager) {
        return reactInstanceManager.getCurrentReactContext() != null;
    }

    public static void destroyReactInstance(ReactInstanceManager reactInstanceManager) {
        ReactContext reactCtx = reactInstanceManager.getCurrentReactContext();

        // With no current context there are no module instances to release, and the manager itself
        // is not destroyed either.
        if (reactCtx == null) {
            return;
        }

        // Module teardown runs before reactInstanceManager.destroy(), while the context and its
        // modules are still reachable.
        ReactVallelixApi vallelixApi = reactCtx.getNativeModule(ReactVallelixApi.class);
        vallelixApi.destroy();

        ReactEmitterSocket emitterSocket = reactCtx.getNativeModule(ReactEmitterSocket.class);
        emitterSocket.destroy();

        ReactNotificationBus notificationBus = reactCtx.getNativeModule(ReactNotificationBus.class);
        notificationBus.destroy();

        reactInstanceManager.destroy();
    }

    public static void recreateReactContext(ReactInstanceManager reactInstanceManager) {
        // The root view reset happens only on the rebuild path, and always before
        // recreateReactContextInBackground is called.
        if (!reactInstanceManager.hasStartedCreatingInitialContext()) {
            reactInstanceManager.createReactContextInBackground();
        } else {
            resetReactRootViews(reactInstanceManager);
            reactInstanceManager.recreateReactContextInBackground();
        }
    }

    // Clears the root views attached to the instance manager, reached through reflection
    private static void resetReactRootViews(ReactInstanceManager reactInstanceManager) {
        try {
            // Reads the private mAttachedRootViews field by name, so this relies on that field
            // being declared on the exact class returned by getClass().
            Field mAttachedRootViewsField = reactInstanceManager.getClass().getDeclaredField("mAttachedRootViews");
            mAttachedRootViewsField.setAccessible(true);
            Collection<ReactRootView> attachedViews = (Collection<ReactRootView>) mAttachedRootViewsField.get(reactInstanceManager);
            // Every attached root view loses its child views, and its id is set to View.NO_ID.
            for (ReactRootView reactRootView : attachedViews) {
                reactRootView.removeAllViews();
                reactRootView.setId(View.NO_ID);
            }
            // Writes the same collection object back; the views themselves remain in it.
            mAttachedRootViewsField.set(reactInstanceManager, attachedViews);
        } catch (Exception e) {
            // Any reflection or cast failure is only logged, and recreateReactContext still goes
            // on to the rebuild.
            Logger.reportWarning(TAG, "Exception while resetting React root views", e);
        }
    }
}
