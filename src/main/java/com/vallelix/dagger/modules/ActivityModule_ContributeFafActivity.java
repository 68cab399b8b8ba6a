/*
 * Registers FeatureAnnouncementsActivity with dagger.android by binding that activity's
 * subcomponent factory into the injector map.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.activities.featureannouncements.FeatureAnnouncementsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeFafActivity.FeatureAnnouncementsActivitySubcomponent.class)
public abstract class ActivityModule_ContributeFafActivity {
    private ActivityModule_ContributeFafActivity() {
    }

    /**
     * The class key decides which activity this factory serves, not the module's name. Here that
     * activity is FeatureAnnouncementsActivity.
     */
    @Binds
    @IntoMap
    @ClassKey(FeatureAnnouncementsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            FeatureAnnouncementsActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface FeatureAnnouncementsActivitySubcomponent extends AndroidInjector<FeatureAnnouncementsActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FeatureAnnouncementsActivity> {
        }
    }
}
