/*
 * Wires SetPasswordActivity into injection: the Factory creates a subcomponent from the activity,
 * whose inject supplies its dependencies, while the abstract method exposes the Factory with a
 * wildcard type argument.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.activities.password.SetPasswordActivity;
import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of the set password activity subcomponent.
 */
public abstract class ActivityModule_ContributeSetPasswordActivityInjector {
    private ActivityModule_ContributeSetPasswordActivityInjector() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SetPasswordActivitySubcomponent.Factory builder);

    /**
     * The type argument limits this injector to SetPasswordActivity instances.
     */
    public interface SetPasswordActivitySubcomponent extends AndroidInjector<SetPasswordActivity> {
        @Override
        void inject(SetPasswordActivity instance);

        interface Factory extends AndroidInjector.Factory<SetPasswordActivity> {
            @Override
            AndroidInjector<SetPasswordActivity> create(SetPasswordActivity instance);
        }
    }
}
