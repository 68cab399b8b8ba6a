/*
 * Makes EventDetailActivity injectable by placing its subcomponent factory under
 * EventDetailActivity.class in dagger.android's factory map.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.activities.EventDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeEventDetailActivity.EventDetailActivitySubcomponent.class)
public abstract class ActivityModule_ContributeEventDetailActivity {
    private ActivityModule_ContributeEventDetailActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(EventDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            EventDetailActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface EventDetailActivitySubcomponent extends AndroidInjector<EventDetailActivity> {
        /**
         * create binds the given EventDetailActivity into the new subcomponent before inject runs
         * on it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EventDetailActivity> {
        }
    }
}
