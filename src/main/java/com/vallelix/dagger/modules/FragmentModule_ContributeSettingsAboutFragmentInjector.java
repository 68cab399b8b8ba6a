/*
 * Registers SettingsAboutFragment for dagger.android injection. The binding stores its
 * subcomponent factory under the fragment's class in the injector map, and that factory builds one
 * subcomponent per injection.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.fragments.SettingsAboutFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeSettingsAboutFragmentInjector.SettingsAboutFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeSettingsAboutFragmentInjector {
  private FragmentModule_ContributeSettingsAboutFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SettingsAboutFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsAboutFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed, so the bindings the fragment needs come from the parent component.
   */
  @Subcomponent
  public interface SettingsAboutFragmentSubcomponent extends AndroidInjector<SettingsAboutFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SettingsAboutFragment> {
    }
  }
}
