/*
 * Supplies the injector for ComposeMessageActivity, from the ui.view package, by putting a factory
 * for its subcomponent into the class-keyed injector map.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.view.ComposeMessageActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeComposeMessageActivity.ComposeMessageActivitySubcomponent.class)
public abstract class ActivityModule_ContributeComposeMessageActivity {
    private ActivityModule_ContributeComposeMessageActivity() {
    }

    /**
     * This map entry exists only in a component whose module graph includes this module. Otherwise
     * the lookup for ComposeMessageActivity finds no factory.
     */
    @Binds
    @IntoMap
    @ClassKey(ComposeMessageActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ComposeMessageActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface ComposeMessageActivitySubcomponent extends AndroidInjector<ComposeMessageActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ComposeMessageActivity> {
        }
    }
}
