/*
 * Registers MoreMenuFragment for member injection by dagger.android, through a subcomponent
 * factory stored in the map that is keyed by fragment class.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.activities.more.MoreMenuFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeMoreMenuFragment.MoreMenuFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeMoreMenuFragment {
  private FragmentModule_ContributeMoreMenuFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MoreMenuFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MoreMenuFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MoreMenuFragmentSubcomponent extends AndroidInjector<MoreMenuFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MoreMenuFragment> {
    }
  }
}
