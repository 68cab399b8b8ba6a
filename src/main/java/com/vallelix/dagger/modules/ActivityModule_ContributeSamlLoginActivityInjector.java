/*
 * Wires SamlLoginActivity into injection: the nested Factory creates a subcomponent for a given
 * activity, whose inject supplies its dependencies, and the abstract method presents the Factory
 * as AndroidInjector.Factory<?>.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.activities.SamlLoginActivity;
import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of the SAML login activity subcomponent.
 */
public abstract class ActivityModule_ContributeSamlLoginActivityInjector {
    /**
     * The private constructor prevents instances; only the declarations matter.
     */
    private ActivityModule_ContributeSamlLoginActivityInjector() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SamlLoginActivitySubcomponent.Factory builder);

    public interface SamlLoginActivitySubcomponent extends AndroidInjector<SamlLoginActivity> {
        @Override
        void inject(SamlLoginActivity instance);

        interface Factory extends AndroidInjector.Factory<SamlLoginActivity> {
            @Override
            AndroidInjector<SamlLoginActivity> create(SamlLoginActivity instance);
        }
    }
}
