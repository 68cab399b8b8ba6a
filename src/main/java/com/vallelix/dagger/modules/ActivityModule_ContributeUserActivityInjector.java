/*
 * Declares injection for UserActivity: its Factory builds a subcomponent from one activity, the
 * subcomponent's inject supplies its fields, and the abstract method exposes the Factory through a
 * wildcard type.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.activities.profile.user.UserActivity;
import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of the user activity subcomponent.
 */
public abstract class ActivityModule_ContributeUserActivityInjector {
    private ActivityModule_ContributeUserActivityInjector() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserActivitySubcomponent.Factory builder);

    public interface UserActivitySubcomponent extends AndroidInjector<UserActivity> {
        @Override
        void inject(UserActivity instance);

        /**
         * One Factory call yields an injector tied to the activity passed in.
         */
        interface Factory extends AndroidInjector.Factory<UserActivity> {
            @Override
            AndroidInjector<UserActivity> create(UserActivity instance);
        }
    }
}
