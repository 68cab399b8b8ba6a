package com.vallelix.dagger.modules;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of the terms of use acceptance activity subcomponent.
 */
public abstract class ActivityModule_ContributeTermsOfUseAcceptanceActivityInjector {
    private ActivityModule_ContributeTermsOfUseAcceptanceActivityInjector() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TermsOfUseAcceptanceActivitySubcomponent.Factory builder);

    public interface TermsOfUseAcceptanceActivitySubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
