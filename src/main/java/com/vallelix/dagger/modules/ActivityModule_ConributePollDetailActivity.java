/*
 * Binds the injector factory for PollDetailActivity into dagger.android's class-keyed factory map.
 * It also declares the subcomponent that does the injection when that factory is asked for an
 * instance.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.activities.polls.PollDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ConributePollDetailActivity.PollDetailActivitySubcomponent.class)
public abstract class ActivityModule_ConributePollDetailActivity {
    private ActivityModule_ConributePollDetailActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(PollDetailActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PollDetailActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface PollDetailActivitySubcomponent extends AndroidInjector<PollDetailActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PollDetailActivity> {
        }
    }
}
