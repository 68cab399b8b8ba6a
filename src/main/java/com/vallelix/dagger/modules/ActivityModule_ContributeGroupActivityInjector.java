/*
 * Registers GroupActivity for injection by putting its subcomponent factory into the injector map
 * keyed by GroupActivity.class.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.activities.GroupActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeGroupActivityInjector.GroupActivitySubcomponent.class)
public abstract class ActivityModule_ContributeGroupActivityInjector {
    /**
     * The module is not meant to be instantiated.
     */
    private ActivityModule_ContributeGroupActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(GroupActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            GroupActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface GroupActivitySubcomponent extends AndroidInjector<GroupActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GroupActivity> {
        }
    }
}
