/*
 * Lets dagger.android inject ReactNativeFragment by contributing its subcomponent factory to the
 * injector map keyed by fragment class; each injection builds a new subcomponent.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.fragments.ReactNativeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeReactNativeFragmentInjector.ReactNativeFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeReactNativeFragmentInjector {
  private FragmentModule_ContributeReactNativeFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ReactNativeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReactNativeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ReactNativeFragmentSubcomponent extends AndroidInjector<ReactNativeFragment> {
    /**
     * Adds no methods; the inherited create call binds the fragment instance into a new
     * subcomponent and returns it as the injector.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ReactNativeFragment> {
    }
  }
}
