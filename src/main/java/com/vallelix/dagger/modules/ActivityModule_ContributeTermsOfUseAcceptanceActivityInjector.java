/*
 * Declares injection for TermsOfUseAcceptanceActivity: a subcomponent fills an existing activity's
 * fields, its nested Factory.create builds that subcomponent from the instance, and the abstract
 * method presents that Factory as a wildcard AndroidInjector.Factory.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.activities.legaldocuments.TermsOfUseAcceptanceActivity;
import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of the terms of use acceptance activity subcomponent.
 */
public abstract class ActivityModule_ContributeTermsOfUseAcceptanceActivityInjector {
    private ActivityModule_ContributeTermsOfUseAcceptanceActivityInjector() {
    }

    /**
     * The wildcard return type lets this declaration share its signature with the other activity
     * modules while the parameter fixes the concrete Factory.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TermsOfUseAcceptanceActivitySubcomponent.Factory builder);

    public interface TermsOfUseAcceptanceActivitySubcomponent extends AndroidInjector<TermsOfUseAcceptanceActivity> {
        @Override
        void inject(TermsOfUseAcceptanceActivity instance);

        interface Factory extends AndroidInjector.Factory<TermsOfUseAcceptanceActivity> {
            @Override
            AndroidInjector<TermsOfUseAcceptanceActivity> create(TermsOfUseAcceptanceActivity instance);
        }
    }
}
