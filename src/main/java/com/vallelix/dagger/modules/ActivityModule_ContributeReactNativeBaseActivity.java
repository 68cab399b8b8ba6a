package com.vallelix.dagger.modules;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of the React Native base activity subcomponent.
 */
public abstract class ActivityModule_ContributeReactNativeBaseActivity {
    private ActivityModule_ContributeReactNativeBaseActivity() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReactNativeBaseActivitySubcomponent.Factory builder);

    public interface ReactNativeBaseActivitySubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
