/*
 * Registers LegalNoticeActivity with dagger.android by binding its nested subcomponent factory
 * under LegalNoticeActivity.class in the injector map.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.activities.legaldocuments.LegalNoticeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The entry is present only when a component includes this module in its graph.
 */
@Module(subcomponents = ActivityModule_ContributeLegalNoticeActivityInjector.LegalNoticeActivitySubcomponent.class)
public abstract class ActivityModule_ContributeLegalNoticeActivityInjector {
    private ActivityModule_ContributeLegalNoticeActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(LegalNoticeActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            LegalNoticeActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface LegalNoticeActivitySubcomponent extends AndroidInjector<LegalNoticeActivity> {
        /**
         * The factory's create method binds the LegalNoticeActivity instance into the new
         * subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LegalNoticeActivity> {
        }
    }
}
