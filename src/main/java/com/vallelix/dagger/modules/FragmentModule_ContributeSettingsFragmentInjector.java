/*
 * Contributes SettingsFragment's subcomponent factory to dagger.android's class-keyed injector
 * map, so injecting the fragment creates a subcomponent that fills its @Inject members.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.fragments.SettingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeSettingsFragmentInjector.SettingsFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeSettingsFragmentInjector {
  private FragmentModule_ContributeSettingsFragmentInjector() {}

  /**
   * The lookup matches this exact class, so subclasses of SettingsFragment are not covered by this
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SettingsFragment> {
    }
  }
}
