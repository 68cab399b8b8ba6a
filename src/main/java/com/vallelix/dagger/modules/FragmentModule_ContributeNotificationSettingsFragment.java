/*
 * Registers NotificationSettingsFragment with dagger.android. The fragment's subcomponent factory
 * sits in the class-keyed map of injector factories, and each injection of that fragment creates
 * one subcomponent to fill its @Inject members.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.activities.settings.notification.NotificationSettingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeNotificationSettingsFragment.NotificationSettingsFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeNotificationSettingsFragment {
  private FragmentModule_ContributeNotificationSettingsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NotificationSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationSettingsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface NotificationSettingsFragmentSubcomponent extends AndroidInjector<NotificationSettingsFragment> {
    /**
     * Nothing is added here; create, inherited from AndroidInjector.Factory, receives the fragment
     * and builds the subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NotificationSettingsFragment> {
    }
  }
}
