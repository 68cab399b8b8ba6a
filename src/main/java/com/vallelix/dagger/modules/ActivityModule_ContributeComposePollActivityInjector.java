/*
 * Binds a subcomponent factory for ComposePollActivity into the class-keyed injector map, so
 * dagger.android can inject that activity.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.activities.compose.ComposePollActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeComposePollActivityInjector.ComposePollActivitySubcomponent.class)
public abstract class ActivityModule_ContributeComposePollActivityInjector {
    private ActivityModule_ContributeComposePollActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(ComposePollActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ComposePollActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface ComposePollActivitySubcomponent extends AndroidInjector<ComposePollActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ComposePollActivity> {
        }
    }
}
