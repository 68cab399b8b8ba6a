/*
 * Declares injection for WebAppActivity: a subcomponent fills an existing activity, its
 * Factory.create builds that subcomponent from the instance, and the abstract method presents the
 * Factory with a wildcard type.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.activities.WebAppActivity;
import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of the web app activity subcomponent.
 */
public abstract class ActivityModule_ContributeWebAppActivityInjector {
    private ActivityModule_ContributeWebAppActivityInjector() {
    }

    /**
     * The parameter fixes the concrete Factory behind the wildcard result.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebAppActivitySubcomponent.Factory builder);

    public interface WebAppActivitySubcomponent extends AndroidInjector<WebAppActivity> {
        @Override
        void inject(WebAppActivity instance);

        interface Factory extends AndroidInjector.Factory<WebAppActivity> {
            @Override
            AndroidInjector<WebAppActivity> create(WebAppActivity instance);
        }
    }
}
