/*
 * Makes SettingsLegalFragment injectable. dagger.android finds the subcomponent factory bound
 * below under the fragment's class and uses it to create a subcomponent that injects the fragment.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.fragments.SettingsLegalFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeSettingsLegalFragment.SettingsLegalFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeSettingsLegalFragment {
  /**
   * Being abstract with a private constructor, the module is never instantiated; Dagger reads only
   * its declarations.
   */
  private FragmentModule_ContributeSettingsLegalFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SettingsLegalFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsLegalFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SettingsLegalFragmentSubcomponent extends AndroidInjector<SettingsLegalFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SettingsLegalFragment> {
    }
  }
}
