/*
 * Binds the injector factory for LauncherActivity into the class-keyed map that dagger.android
 * uses to inject activities.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.activities.LauncherActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeLauncherActivityInjector.LauncherActivitySubcomponent.class)
public abstract class ActivityModule_ContributeLauncherActivityInjector {
    /**
     * No instance of this module is ever needed.
     */
    private ActivityModule_ContributeLauncherActivityInjector() {
    }

    /**
     * This entry serves only an instance whose runtime class is exactly LauncherActivity.
     */
    @Binds
    @IntoMap
    @ClassKey(LauncherActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            LauncherActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface LauncherActivitySubcomponent extends AndroidInjector<LauncherActivity> {
        /**
         * create binds the activity, then inject fills its fields.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LauncherActivity> {
        }
    }
}
