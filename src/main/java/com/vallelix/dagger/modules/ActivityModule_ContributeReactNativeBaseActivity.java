/*
 * Declares injection for ReactNativeBaseActivity: its Factory builds a subcomponent from one
 * activity instance, inject then fills that instance, and the abstract bind method exposes the
 * Factory through the wildcard AndroidInjector.Factory type.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.activities.ReactNativeBaseActivity;
import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of the React Native base activity subcomponent.
 */
public abstract class ActivityModule_ContributeReactNativeBaseActivity {
    private ActivityModule_ContributeReactNativeBaseActivity() {
    }

    /**
     * The parameter type fixes which Factory stands behind the wildcard result.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReactNativeBaseActivitySubcomponent.Factory builder);

    public interface ReactNativeBaseActivitySubcomponent extends AndroidInjector<ReactNativeBaseActivity> {
        @Override
        void inject(ReactNativeBaseActivity instance);

        interface Factory extends AndroidInjector.Factory<ReactNativeBaseActivity> {
            @Override
            AndroidInjector<ReactNativeBaseActivity> create(ReactNativeBaseActivity instance);
        }
    }
}
