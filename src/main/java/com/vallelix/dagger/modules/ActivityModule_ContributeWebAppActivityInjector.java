package com.vallelix.dagger.modules;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of the web app activity subcomponent.
 */
public abstract class ActivityModule_ContributeWebAppActivityInjector {
    private ActivityModule_ContributeWebAppActivityInjector() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebAppActivitySubcomponent.Factory builder);

    public interface WebAppActivitySubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
