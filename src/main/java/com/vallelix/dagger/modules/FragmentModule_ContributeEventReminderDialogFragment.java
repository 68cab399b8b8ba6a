/*
 * Dagger module generated from contributeEventReminderDialogFragment in FragmentModule. It
 * declares a subcomponent that injects EventReminderSettingsDialogFragment and maps its factory
 * under that class key. The module name follows the method name, while the subcomponent name
 * follows the fragment type.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.fragments.settings.eventreminders.eventremindersettings.EventReminderSettingsDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeEventReminderDialogFragment.EventReminderSettingsDialogFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeEventReminderDialogFragment {
  private FragmentModule_ContributeEventReminderDialogFragment() {}

  /**
   * The parameter type is the subcomponent's own factory, so the map entry builds that
   * subcomponent on demand.
   */
  @Binds
  @IntoMap
  @ClassKey(EventReminderSettingsDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EventReminderSettingsDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EventReminderSettingsDialogFragmentSubcomponent extends AndroidInjector<EventReminderSettingsDialogFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EventReminderSettingsDialogFragment> {
    }
  }
}
