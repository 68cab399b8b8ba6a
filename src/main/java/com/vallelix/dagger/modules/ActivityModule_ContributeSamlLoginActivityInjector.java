package com.vallelix.dagger.modules;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of the SAML login activity subcomponent.
 */
public abstract class ActivityModule_ContributeSamlLoginActivityInjector {
    private ActivityModule_ContributeSamlLoginActivityInjector() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SamlLoginActivitySubcomponent.Factory builder);

    public interface SamlLoginActivitySubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
