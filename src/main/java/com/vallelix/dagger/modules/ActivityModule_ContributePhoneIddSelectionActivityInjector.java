package com.vallelix.dagger.modules;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of the phone IDD selection activity subcomponent.
 */
public abstract class ActivityModule_ContributePhoneIddSelectionActivityInjector {
    private ActivityModule_ContributePhoneIddSelectionActivityInjector() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhoneIddSelectionActivitySubcomponent.Factory builder);

    public interface PhoneIddSelectionActivitySubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
