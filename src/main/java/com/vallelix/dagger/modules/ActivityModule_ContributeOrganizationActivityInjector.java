/*
 * Declares injection for OrganizationActivity: OrganizationActivitySubcomponent injects members
 * into a given activity, its nested Factory creates one subcomponent per activity instance, and
 * the abstract method maps that Factory to AndroidInjector.Factory<?>.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.activities.OrganizationActivity;
import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of the organization activity subcomponent.
 */
public abstract class ActivityModule_ContributeOrganizationActivityInjector {
    private ActivityModule_ContributeOrganizationActivityInjector() {
    }

    /**
     * The wildcard return type accepts a Factory for any activity type, so this declaration has
     * the same signature as the sibling modules.
     */
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrganizationActivitySubcomponent.Factory builder);

    public interface OrganizationActivitySubcomponent extends AndroidInjector<OrganizationActivity> {
        @Override
        void inject(OrganizationActivity instance);

        interface Factory extends AndroidInjector.Factory<OrganizationActivity> {
            @Override
            AndroidInjector<OrganizationActivity> create(OrganizationActivity instance);
        }
    }
}
