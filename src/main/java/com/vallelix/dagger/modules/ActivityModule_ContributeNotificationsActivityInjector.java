/*
 * Declares how NotificationSettingsActivity is injected: a subcomponent whose inject fills an
 * existing activity's dependencies, a Factory that builds that subcomponent from the activity
 * instance, and an abstract method that exposes the Factory as a wildcard AndroidInjector.Factory.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.activities.settings.notification.NotificationSettingsActivity;
import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of the notification settings activity subcomponent.
 */
public abstract class ActivityModule_ContributeNotificationsActivityInjector {
    /**
     * The private constructor keeps this holder class from being instantiated.
     */
    private ActivityModule_ContributeNotificationsActivityInjector() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationSettingsActivitySubcomponent.Factory builder);

    public interface NotificationSettingsActivitySubcomponent extends AndroidInjector<NotificationSettingsActivity> {
        @Override
        void inject(NotificationSettingsActivity instance);

        interface Factory extends AndroidInjector.Factory<NotificationSettingsActivity> {
            @Override
            AndroidInjector<NotificationSettingsActivity> create(NotificationSettingsActivity instance);
        }
    }
}
