/*
 * Registers EditHistoryActivity for injection by binding its subcomponent factory into the
 * injector map keyed by activity class.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.activities.EditHistoryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeEditHistoryActivity.EditHistoryActivitySubcomponent.class)
public abstract class ActivityModule_ContributeEditHistoryActivity {
    private ActivityModule_ContributeEditHistoryActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(EditHistoryActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            EditHistoryActivitySubcomponent.Factory builder);

    /**
     * dagger.android calls the factory on each injection. Each call builds a fresh subcomponent,
     * so unscoped bindings inside it are created anew every time.
     */
    @Subcomponent
    public interface EditHistoryActivitySubcomponent extends AndroidInjector<EditHistoryActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditHistoryActivity> {
        }
    }
}
