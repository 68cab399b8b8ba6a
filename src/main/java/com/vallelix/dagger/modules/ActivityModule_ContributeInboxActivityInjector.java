/*
 * Lets dagger.android inject InboxActivity by binding the nested subcomponent's factory under
 * InboxActivity.class in the injector factory map.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.activities.InboxActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeInboxActivityInjector.InboxActivitySubcomponent.class)
public abstract class ActivityModule_ContributeInboxActivityInjector {
    private ActivityModule_ContributeInboxActivityInjector() {
    }

    /**
     * The Factory parameter is an AndroidInjector.Factory<InboxActivity>, which satisfies the
     * wildcard value type this map requires.
     */
    @Binds
    @IntoMap
    @ClassKey(InboxActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            InboxActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface InboxActivitySubcomponent extends AndroidInjector<InboxActivity> {
        /**
         * Its inherited create method takes the InboxActivity to inject.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InboxActivity> {
        }
    }
}
