/*
 * Wires injection for PhoneIddSelectionActivity: the subcomponent's inject fills an existing
 * activity instance, Factory.create takes that instance and returns the injector, and
 * bindAndroidInjectorFactory exposes the Factory under the wildcard AndroidInjector.Factory type.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.activities.settings.PhoneIddSelectionActivity;
import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of the phone IDD selection activity subcomponent.
 */
public abstract class ActivityModule_ContributePhoneIddSelectionActivityInjector {
    /**
     * The private constructor leaves the class usable only through its abstract declaration and
     * nested types.
     */
    private ActivityModule_ContributePhoneIddSelectionActivityInjector() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhoneIddSelectionActivitySubcomponent.Factory builder);

    public interface PhoneIddSelectionActivitySubcomponent extends AndroidInjector<PhoneIddSelectionActivity> {
        @Override
        void inject(PhoneIddSelectionActivity instance);

        interface Factory extends AndroidInjector.Factory<PhoneIddSelectionActivity> {
            @Override
            AndroidInjector<PhoneIddSelectionActivity> create(PhoneIddSelectionActivity instance);
        }
    }
}
