/*
 * Makes MoreMenuNavigationActivity injectable by binding its nested subcomponent factory into
 * dagger.android's class-keyed injector map.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.activities.more.navigation.MoreMenuNavigationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeMoreMenuNavigationActivity.MoreMenuNavigationActivitySubcomponent.class)
public abstract class ActivityModule_ContributeMoreMenuNavigationActivity {
    private ActivityModule_ContributeMoreMenuNavigationActivity() {
    }

    /**
     * An activity without such an entry makes dagger.android's injection fail, because no factory
     * is found for its class.
     */
    @Binds
    @IntoMap
    @ClassKey(MoreMenuNavigationActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MoreMenuNavigationActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface MoreMenuNavigationActivitySubcomponent extends AndroidInjector<MoreMenuNavigationActivity> {
        /**
         * The inherited create method takes the activity and returns this subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MoreMenuNavigationActivity> {
        }
    }
}
