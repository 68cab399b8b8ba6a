package com.vallelix.dagger.modules;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of the SAML web view activity subcomponent.
 */
public abstract class ActivityModule_ContributeSamlWebViewActivityInjector {
    private ActivityModule_ContributeSamlWebViewActivityInjector() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SamlWebViewActivitySubcomponent.Factory builder);

    public interface SamlWebViewActivitySubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
