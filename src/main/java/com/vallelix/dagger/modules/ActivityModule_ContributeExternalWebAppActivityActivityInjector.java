/*
 * Binds the subcomponent factory for ExternalWebAppActivity into the class-keyed injector map that
 * dagger.android reads when that activity is injected.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.activities.ExternalWebAppActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeExternalWebAppActivityActivityInjector.ExternalWebAppActivitySubcomponent.class)
public abstract class ActivityModule_ContributeExternalWebAppActivityActivityInjector {
    private ActivityModule_ContributeExternalWebAppActivityActivityInjector() {
    }

    /**
     * The key is ExternalWebAppActivity.class, so only instances of exactly that class are served
     * by this entry. Subclasses need their own keys.
     */
    @Binds
    @IntoMap
    @ClassKey(ExternalWebAppActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ExternalWebAppActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface ExternalWebAppActivitySubcomponent extends AndroidInjector<ExternalWebAppActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ExternalWebAppActivity> {
        }
    }
}
