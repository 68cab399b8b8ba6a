/*
 * Makes LanguageSelectionActivity injectable through dagger.android by placing its subcomponent
 * factory in the map keyed by activity class.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.activities.settings.LanguageSelectionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeLanguageSelectionActivityInjector.LanguageSelectionActivitySubcomponent.class)
public abstract class ActivityModule_ContributeLanguageSelectionActivityInjector {
    private ActivityModule_ContributeLanguageSelectionActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(LanguageSelectionActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            LanguageSelectionActivitySubcomponent.Factory builder);

    /**
     * With no modules or scope of its own, this subcomponent draws every binding except the
     * activity from the parent.
     */
    @Subcomponent
    public interface LanguageSelectionActivitySubcomponent extends AndroidInjector<LanguageSelectionActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LanguageSelectionActivity> {
        }
    }
}
