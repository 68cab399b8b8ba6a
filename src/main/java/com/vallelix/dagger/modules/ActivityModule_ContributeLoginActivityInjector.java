/*
 * Registers LoginActivity for injection by placing its subcomponent factory in dagger.android's
 * injector map keyed by activity class.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.activities.LoginActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = ActivityModule_ContributeLoginActivityInjector.LoginActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeLoginActivityInjector {
    /**
     * The constructor is private, so nothing constructs this module.
     */
    private ActivityModule_ContributeLoginActivityInjector() {
    }

    /**
     * The map's value type is AndroidInjector.Factory<?>, so entries for different activities can
     * share one map.
     */
    @Binds
    @IntoMap
    @ClassKey(LoginActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            LoginActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginActivity> {
        }
    }
}
