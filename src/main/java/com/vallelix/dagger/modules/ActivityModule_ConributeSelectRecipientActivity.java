/*
 * Registers the injector for SelectRecipientActivity. The nested subcomponent's factory is bound
 * into the class-keyed map, which dagger.android reads when this activity asks to be injected.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.activities.SelectRecipientActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ConributeSelectRecipientActivity.SelectRecipientActivitySubcomponent.class)
public abstract class ActivityModule_ConributeSelectRecipientActivity {
    private ActivityModule_ConributeSelectRecipientActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(SelectRecipientActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SelectRecipientActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface SelectRecipientActivitySubcomponent extends AndroidInjector<SelectRecipientActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SelectRecipientActivity> {
        }
    }
}
