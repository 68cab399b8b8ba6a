/*
 * Wires SearchActivity injection: the Factory receives the activity and returns its subcomponent,
 * inject fills the activity's fields, and the abstract method exposes the Factory as
 * AndroidInjector.Factory<?>.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.activities.users.SearchActivity;
import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of the search activity subcomponent.
 */
public abstract class ActivityModule_ContributeSearchActivityInjector {
    private ActivityModule_ContributeSearchActivityInjector() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchActivitySubcomponent.Factory builder);

    /**
     * The subcomponent is bound to SearchActivity only, through its type argument.
     */
    public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {
        @Override
        void inject(SearchActivity instance);

        interface Factory extends AndroidInjector.Factory<SearchActivity> {
            @Override
            AndroidInjector<SearchActivity> create(SearchActivity instance);
        }
    }
}
