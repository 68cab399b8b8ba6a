package com.vallelix.dagger.modules;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of the select network activity subcomponent.
 */
public abstract class ActivityModule_ContributeSelectNetworkActivityInjector {
    private ActivityModule_ContributeSelectNetworkActivityInjector() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectNetworkActivitySubcomponent.Factory builder);

    public interface SelectNetworkActivitySubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
