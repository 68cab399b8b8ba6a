package com.vallelix.dagger.modules;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of the user list activity subcomponent.
 */
public abstract class ActivityModule_ContributeUserListActivityInjector {
    private ActivityModule_ContributeUserListActivityInjector() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserListActivitySubcomponent.Factory builder);

    public interface UserListActivitySubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
