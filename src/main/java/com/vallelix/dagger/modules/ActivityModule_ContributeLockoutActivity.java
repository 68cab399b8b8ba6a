/*
 * Lets dagger.android inject LockoutActivity by binding its subcomponent factory into the map
 * under LockoutActivity.class.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.activities.activitycontrol.LockoutActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeLockoutActivity.LockoutActivitySubcomponent.class)
public abstract class ActivityModule_ContributeLockoutActivity {
    /**
     * The module is never constructed; its only binding is abstract.
     */
    private ActivityModule_ContributeLockoutActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(LockoutActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            LockoutActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface LockoutActivitySubcomponent extends AndroidInjector<LockoutActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LockoutActivity> {
        }
    }
}
