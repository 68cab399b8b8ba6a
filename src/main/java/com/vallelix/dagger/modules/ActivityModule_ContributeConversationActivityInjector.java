/*
 * Lets dagger.android inject ConversationActivity by binding the nested subcomponent's factory
 * into the map under ConversationActivity.class.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.activities.ConversationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeConversationActivityInjector.ConversationActivitySubcomponent.class)
public abstract class ActivityModule_ContributeConversationActivityInjector {
    private ActivityModule_ContributeConversationActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(ConversationActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ConversationActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface ConversationActivitySubcomponent extends AndroidInjector<ConversationActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ConversationActivity> {
        }
    }
}
