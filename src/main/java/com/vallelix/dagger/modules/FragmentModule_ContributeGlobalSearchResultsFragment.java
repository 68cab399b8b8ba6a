/*
 * Dagger module that declares a subcomponent for GlobalSearchResultsFragment and binds its factory
 * into the multibound map of injector factories, keyed by the fragment class. dagger.android finds
 * the injector for that fragment through this map entry when the fragment is injected. The private
 * constructor prevents instances.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.globalsearch.GlobalSearchResultsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeGlobalSearchResultsFragment.GlobalSearchResultsFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeGlobalSearchResultsFragment {
  private FragmentModule_ContributeGlobalSearchResultsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GlobalSearchResultsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GlobalSearchResultsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface GlobalSearchResultsFragmentSubcomponent extends AndroidInjector<GlobalSearchResultsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GlobalSearchResultsFragment> {
    }
  }
}
