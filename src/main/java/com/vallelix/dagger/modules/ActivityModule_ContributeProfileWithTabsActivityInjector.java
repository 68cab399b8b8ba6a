package com.vallelix.dagger.modules;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of the profile with tabs activity subcomponent.
 */
public abstract class ActivityModule_ContributeProfileWithTabsActivityInjector {
    private ActivityModule_ContributeProfileWithTabsActivityInjector() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileWithTabsActivitySubcomponent.Factory builder);

    public interface ProfileWithTabsActivitySubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
