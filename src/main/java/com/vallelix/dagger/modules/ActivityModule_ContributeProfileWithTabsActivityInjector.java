/*
 * Supplies the injector path for ProfileWithTabsActivity: the Factory turns one activity instance
 * into a subcomponent, and that subcomponent's inject fills the instance;
 * bindAndroidInjectorFactory offers the Factory as AndroidInjector.Factory<?>.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.activities.ProfileWithTabsActivity;
import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of the profile with tabs activity subcomponent.
 */
public abstract class ActivityModule_ContributeProfileWithTabsActivityInjector {
    private ActivityModule_ContributeProfileWithTabsActivityInjector() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileWithTabsActivitySubcomponent.Factory builder);

    public interface ProfileWithTabsActivitySubcomponent extends AndroidInjector<ProfileWithTabsActivity> {
        @Override
        void inject(ProfileWithTabsActivity instance);

        /**
         * Each create call yields an injector tied to the single activity passed in.
         */
        interface Factory extends AndroidInjector.Factory<ProfileWithTabsActivity> {
            @Override
            AndroidInjector<ProfileWithTabsActivity> create(ProfileWithTabsActivity instance);
        }
    }
}
