/*
 * Wires UpdateDetailActivity injection: the Factory receives the activity and returns a
 * subcomponent for it, inject fills the activity's dependencies, and the abstract method exposes
 * the Factory as AndroidInjector.Factory<?>.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.activities.UpdateDetailActivity;
import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of the update detail activity subcomponent.
 */
public abstract class ActivityModule_ContributeUpdateDetailActivity {
    /**
     * The private constructor prevents instances of this declaration holder.
     */
    private ActivityModule_ContributeUpdateDetailActivity() {
    }

    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UpdateDetailActivitySubcomponent.Factory builder);

    public interface UpdateDetailActivitySubcomponent extends AndroidInjector<UpdateDetailActivity> {
        @Override
        void inject(UpdateDetailActivity instance);

        interface Factory extends AndroidInjector.Factory<UpdateDetailActivity> {
            @Override
            AndroidInjector<UpdateDetailActivity> create(UpdateDetailActivity instance);
        }
    }
}
