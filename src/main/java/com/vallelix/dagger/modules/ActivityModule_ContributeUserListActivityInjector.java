/*
 * Wires UserListActivity into injection: a subcomponent fills an existing activity, its Factory
 * creates that subcomponent from the instance, and the abstract method presents the Factory as
 * AndroidInjector.Factory<?>.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.activities.users.UserListActivity;
import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of the user list activity subcomponent.
 */
public abstract class ActivityModule_ContributeUserListActivityInjector {
    private ActivityModule_ContributeUserListActivityInjector() {
    }

    /**
     * The parameter type determines which Factory stands behind the wildcard result.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserListActivitySubcomponent.Factory builder);

    public interface UserListActivitySubcomponent extends AndroidInjector<UserListActivity> {
        @Override
        void inject(UserListActivity instance);

        interface Factory extends AndroidInjector.Factory<UserListActivity> {
            @Override
            AndroidInjector<UserListActivity> create(UserListActivity instance);
        }
    }
}
