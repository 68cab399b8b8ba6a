/*
 * Supplies injection for SelectUsersActivity: its Factory turns the activity instance into a
 * subcomponent, inject populates the activity, and the abstract method offers the Factory as
 * AndroidInjector.Factory<?>.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.activities.SelectUsersActivity;
import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of the select users activity subcomponent.
 */
public abstract class ActivityModule_ContributeSelectUsersActivity {
    /**
     * The private constructor blocks instantiation; the class only carries declarations.
     */
    private ActivityModule_ContributeSelectUsersActivity() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectUsersActivitySubcomponent.Factory builder);

    public interface SelectUsersActivitySubcomponent extends AndroidInjector<SelectUsersActivity> {
        @Override
        void inject(SelectUsersActivity instance);

        interface Factory extends AndroidInjector.Factory<SelectUsersActivity> {
            @Override
            AndroidInjector<SelectUsersActivity> create(SelectUsersActivity instance);
        }
    }
}
