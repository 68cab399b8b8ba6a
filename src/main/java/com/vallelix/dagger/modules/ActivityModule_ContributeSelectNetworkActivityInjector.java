/*
 * Declares how SelectNetworkActivity is injected: a subcomponent fills an existing activity's
 * dependencies, its Factory builds it from that activity, and the abstract method publishes the
 * Factory under the wildcard AndroidInjector.Factory type.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.activities.SelectNetworkActivity;
import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of the select network activity subcomponent.
 */
public abstract class ActivityModule_ContributeSelectNetworkActivityInjector {
    private ActivityModule_ContributeSelectNetworkActivityInjector() {
    }

    /**
     * The argument fixes the concrete Factory behind the wildcard result type.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectNetworkActivitySubcomponent.Factory builder);

    public interface SelectNetworkActivitySubcomponent extends AndroidInjector<SelectNetworkActivity> {
        @Override
        void inject(SelectNetworkActivity instance);

        interface Factory extends AndroidInjector.Factory<SelectNetworkActivity> {
            @Override
            AndroidInjector<SelectNetworkActivity> create(SelectNetworkActivity instance);
        }
    }
}
