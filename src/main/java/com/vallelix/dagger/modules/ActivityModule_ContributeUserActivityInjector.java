package com.vallelix.dagger.modules;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of the user activity subcomponent.
 */
public abstract class ActivityModule_ContributeUserActivityInjector {
    private ActivityModule_ContributeUserActivityInjector() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserActivitySubcomponent.Factory builder);

    public interface UserActivitySubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
