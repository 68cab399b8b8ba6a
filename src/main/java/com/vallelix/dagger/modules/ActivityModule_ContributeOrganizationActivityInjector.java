package com.vallelix.dagger.modules;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of the organization activity subcomponent.
 */
public abstract class ActivityModule_ContributeOrganizationActivityInjector {
    private ActivityModule_ContributeOrganizationActivityInjector() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrganizationActivitySubcomponent.Factory builder);

    public interface OrganizationActivitySubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
