package com.vallelix.dagger.modules;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of the privacy statement activity subcomponent.
 */
public abstract class ActivityModule_ContributePrivacyStatementActivityInjector {
    private ActivityModule_ContributePrivacyStatementActivityInjector() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrivacyStatementActivitySubcomponent.Factory builder);

    public interface PrivacyStatementActivitySubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
