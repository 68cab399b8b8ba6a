/*
 * Ties PrivacyStatementActivity into injection: a caller gets the Factory, passes the activity to
 * create, and calls inject on the returned subcomponent to fill its fields, while the abstract
 * method publishes that Factory as an AndroidInjector.Factory of unspecified type.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.activities.legaldocuments.PrivacyStatementActivity;
import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of the privacy statement activity subcomponent.
 */
public abstract class ActivityModule_ContributePrivacyStatementActivityInjector {
    private ActivityModule_ContributePrivacyStatementActivityInjector() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrivacyStatementActivitySubcomponent.Factory builder);

    public interface PrivacyStatementActivitySubcomponent extends AndroidInjector<PrivacyStatementActivity> {
        /**
         * Redeclares inject with the concrete activity type, so only a PrivacyStatementActivity is
         * accepted.
         */
        @Override
        void inject(PrivacyStatementActivity instance);

        interface Factory extends AndroidInjector.Factory<PrivacyStatementActivity> {
            @Override
            AndroidInjector<PrivacyStatementActivity> create(PrivacyStatementActivity instance);
        }
    }
}
