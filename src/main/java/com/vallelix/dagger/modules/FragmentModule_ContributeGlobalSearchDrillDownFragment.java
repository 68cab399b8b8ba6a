/*
 * Dagger module that declares a subcomponent for GlobalSearchDrilldownFragment and binds that
 * subcomponent's factory into the multibound map, keyed by the fragment class. dagger.android
 * looks up a fragment's class in that map to build the injector that fills its fields. The private
 * constructor keeps the module from being instantiated.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.globalsearch.drilldown.GlobalSearchDrilldownFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeGlobalSearchDrillDownFragment.GlobalSearchDrilldownFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeGlobalSearchDrillDownFragment {
  private FragmentModule_ContributeGlobalSearchDrillDownFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GlobalSearchDrilldownFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GlobalSearchDrilldownFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface GlobalSearchDrilldownFragmentSubcomponent extends AndroidInjector<GlobalSearchDrilldownFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GlobalSearchDrilldownFragment> {
    }
  }
}
