/*
 * Dagger module that declares a subcomponent for GroupNotificationSettingsFragment and binds its
 * factory into the multibound map of injector factories under the fragment's class key. When that
 * fragment asks to be injected, dagger.android looks up its class in the map and uses this factory
 * to create the injector. The private constructor prevents instances.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.fragments.settings.notification.group.GroupNotificationSettingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeGroupNotificationSettingsFragment.GroupNotificationSettingsFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeGroupNotificationSettingsFragment {
  private FragmentModule_ContributeGroupNotificationSettingsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GroupNotificationSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GroupNotificationSettingsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface GroupNotificationSettingsFragmentSubcomponent extends AndroidInjector<GroupNotificationSettingsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GroupNotificationSettingsFragment> {
    }
  }
}
