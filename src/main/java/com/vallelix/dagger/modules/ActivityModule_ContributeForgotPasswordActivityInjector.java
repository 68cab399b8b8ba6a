/*
 * Connects ForgotPasswordActivity to dagger.android by placing the nested subcomponent's factory
 * in the injector map under ForgotPasswordActivity.class.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.activities.ForgotPasswordActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = ActivityModule_ContributeForgotPasswordActivityInjector.ForgotPasswordActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeForgotPasswordActivityInjector {
    private ActivityModule_ContributeForgotPasswordActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(ForgotPasswordActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ForgotPasswordActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface ForgotPasswordActivitySubcomponent extends AndroidInjector<ForgotPasswordActivity> {
        /**
         * No methods are added here. create and inject come from the AndroidInjector interfaces.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ForgotPasswordActivity> {
        }
    }
}
