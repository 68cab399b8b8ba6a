/*
 * Dagger module generated from contributeDefaultEventReminderSettingsFragment in FragmentModule.
 * It declares a subcomponent that injects DefaultEventReminderSettingsFragment and adds that
 * subcomponent's factory to the injector map under the fragment's class key.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.fragments.settings.eventreminders.defaulteventremindersettings.DefaultEventReminderSettingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeDefaultEventReminderSettingsFragment.DefaultEventReminderSettingsFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeDefaultEventReminderSettingsFragment {
  private FragmentModule_ContributeDefaultEventReminderSettingsFragment() {}

  /**
   * The class key must match the fragment's runtime class exactly for the lookup to find this
   * factory.
   */
  @Binds
  @IntoMap
  @ClassKey(DefaultEventReminderSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DefaultEventReminderSettingsFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent inherits its parent component's bindings and adds none of its own.
   */
  @Subcomponent
  public interface DefaultEventReminderSettingsFragmentSubcomponent extends AndroidInjector<DefaultEventReminderSettingsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DefaultEventReminderSettingsFragment> {
    }
  }
}
