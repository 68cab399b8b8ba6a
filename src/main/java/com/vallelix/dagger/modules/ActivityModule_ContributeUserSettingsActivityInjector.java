/*
 * Declares injection for ProfileSettingsActivity: the nested Factory turns the activity instance
 * into a subcomponent, inject then fills its dependencies, and the abstract method publishes that
 * Factory as a wildcard AndroidInjector.Factory.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.activities.settings.user.ProfileSettingsActivity;
import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of the profile settings activity subcomponent.
 */
public abstract class ActivityModule_ContributeUserSettingsActivityInjector {
    private ActivityModule_ContributeUserSettingsActivityInjector() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileSettingsActivitySubcomponent.Factory builder);

    /**
     * The subcomponent is named after ProfileSettingsActivity, which is the type it injects, while
     * the outer class is named for user settings.
     */
    public interface ProfileSettingsActivitySubcomponent extends AndroidInjector<ProfileSettingsActivity> {
        @Override
        void inject(ProfileSettingsActivity instance);

        interface Factory extends AndroidInjector.Factory<ProfileSettingsActivity> {
            @Override
            AndroidInjector<ProfileSettingsActivity> create(ProfileSettingsActivity instance);
        }
    }
}
