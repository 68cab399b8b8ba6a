/*
 * Registers ComposeNewsActivity with dagger.android by placing its subcomponent factory under
 * ComposeNewsActivity.class in the injector factory map.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.activities.compose.ComposeNewsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeComposeNewsActivityInjector.ComposeNewsActivitySubcomponent.class)
public abstract class ActivityModule_ContributeComposeNewsActivityInjector {
    /**
     * The module is never instantiated, since all its bindings are abstract.
     */
    private ActivityModule_ContributeComposeNewsActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(ComposeNewsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ComposeNewsActivitySubcomponent.Factory builder);

    /**
     * No modules are attached to this subcomponent. Injection can therefore use only bindings from
     * the enclosing component plus the activity instance itself.
     */
    @Subcomponent
    public interface ComposeNewsActivitySubcomponent extends AndroidInjector<ComposeNewsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ComposeNewsActivity> {
        }
    }
}
