package com.vallelix.dagger.modules;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of the set password activity subcomponent.
 */
public abstract class ActivityModule_ContributeSetPasswordActivityInjector {
    private ActivityModule_ContributeSetPasswordActivityInjector() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SetPasswordActivitySubcomponent.Factory builder);

    public interface SetPasswordActivitySubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
