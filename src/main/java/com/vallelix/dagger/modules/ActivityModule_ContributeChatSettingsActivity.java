/*
 * Wires ChatSettingsActivity into dagger.android by binding its subcomponent factory under the
 * ChatSettingsActivity class key.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.activities.ChatSettingsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeChatSettingsActivity.ChatSettingsActivitySubcomponent.class)
public abstract class ActivityModule_ContributeChatSettingsActivity {
    private ActivityModule_ContributeChatSettingsActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(ChatSettingsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ChatSettingsActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface ChatSettingsActivitySubcomponent extends AndroidInjector<ChatSettingsActivity> {
        /**
         * The inherited create method takes the activity and binds it as an instance inside the
         * new subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChatSettingsActivity> {
        }
    }
}
