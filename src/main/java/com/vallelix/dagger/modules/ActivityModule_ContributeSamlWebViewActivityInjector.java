/*
 * Declares injection for SamlWebViewActivity: a subcomponent injects one activity, its
 * Factory.create produces that subcomponent from the instance, and the abstract method exposes the
 * Factory with a wildcard type.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.activities.SamlWebViewActivity;
import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of the SAML web view activity subcomponent.
 */
public abstract class ActivityModule_ContributeSamlWebViewActivityInjector {
    private ActivityModule_ContributeSamlWebViewActivityInjector() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SamlWebViewActivitySubcomponent.Factory builder);

    public interface SamlWebViewActivitySubcomponent extends AndroidInjector<SamlWebViewActivity> {
        @Override
        void inject(SamlWebViewActivity instance);

        /**
         * The Factory is nested in the subcomponent it creates, so each activity type carries its
         * own builder.
         */
        interface Factory extends AndroidInjector.Factory<SamlWebViewActivity> {
            @Override
            AndroidInjector<SamlWebViewActivity> create(SamlWebViewActivity instance);
        }
    }
}
