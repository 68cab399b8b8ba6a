/*
 * Supplies the injector for GlobalSearchActivity by binding its subcomponent factory into the
 * class-keyed map used by dagger.android.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.globalsearch.GlobalSearchActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = ActivityModule_ContributeGlobalSearchActivity.GlobalSearchActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeGlobalSearchActivity {
    private ActivityModule_ContributeGlobalSearchActivity() {
    }

    /**
     * If another module also bound GlobalSearchActivity.class into this map, Dagger would reject
     * the duplicate key.
     */
    @Binds
    @IntoMap
    @ClassKey(GlobalSearchActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            GlobalSearchActivitySubcomponent.Factory builder);

    /**
     * The subcomponent has no modules of its own, so it relies on the parent graph for everything
     * except the activity.
     */
    @Subcomponent
    public interface GlobalSearchActivitySubcomponent extends AndroidInjector<GlobalSearchActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GlobalSearchActivity> {
        }
    }
}
