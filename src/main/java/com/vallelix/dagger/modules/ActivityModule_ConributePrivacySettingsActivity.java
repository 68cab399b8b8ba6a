/*
 * Makes PrivacySettingsActivity injectable through dagger.android by placing its subcomponent
 * factory under the PrivacySettingsActivity class key in the factory map.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.activities.settings.privacy.PrivacySettingsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ConributePrivacySettingsActivity.PrivacySettingsActivitySubcomponent.class)
public abstract class ActivityModule_ConributePrivacySettingsActivity {
    /**
     * The constructor is private because the module holds only abstract bindings, so Dagger never
     * needs an instance.
     */
    private ActivityModule_ConributePrivacySettingsActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(PrivacySettingsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PrivacySettingsActivitySubcomponent.Factory builder);

    /**
     * No modules are listed, so this subcomponent sees only parent bindings plus the activity.
     */
    @Subcomponent
    public interface PrivacySettingsActivitySubcomponent extends AndroidInjector<PrivacySettingsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PrivacySettingsActivity> {
        }
    }
}
