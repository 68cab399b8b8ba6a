package com.vallelix.dagger.modules;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of the select users activity subcomponent.
 */
public abstract class ActivityModule_ContributeSelectUsersActivity {
    private ActivityModule_ContributeSelectUsersActivity() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectUsersActivitySubcomponent.Factory builder);

    public interface SelectUsersActivitySubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
