package com.vallelix.dagger.modules;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of the update detail activity subcomponent.
 */
public abstract class ActivityModule_ContributeUpdateDetailActivity {
    private ActivityModule_ContributeUpdateDetailActivity() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UpdateDetailActivitySubcomponent.Factory builder);

    public interface UpdateDetailActivitySubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
