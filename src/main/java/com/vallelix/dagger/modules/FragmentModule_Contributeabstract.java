/*
 * Registers DebugFragment with dagger.android. Its subcomponent factory is bound into the
 * class-keyed injector map, so injecting the fragment creates a subcomponent for it.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.fragments.DebugFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_Contributeabstract.DebugFragmentSubcomponent.class
)
public abstract class FragmentModule_Contributeabstract {
  private FragmentModule_Contributeabstract() {}

  @Binds
  @IntoMap
  @ClassKey(DebugFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DebugFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed; the fragment's dependencies must come from the parent component.
   */
  @Subcomponent
  public interface DebugFragmentSubcomponent extends AndroidInjector<DebugFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DebugFragment> {
    }
  }
}
