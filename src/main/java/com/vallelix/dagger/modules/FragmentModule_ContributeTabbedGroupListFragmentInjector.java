/*
 * Registers TabbedGroupListFragment with dagger.android by binding its subcomponent factory into
 * the injector map keyed by fragment class. Each injection then builds one subcomponent for the
 * fragment.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.fragments.TabbedGroupListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here is what makes its Factory available to the binding below.
 */
@Module(
    subcomponents = FragmentModule_ContributeTabbedGroupListFragmentInjector.TabbedGroupListFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeTabbedGroupListFragmentInjector {
  private FragmentModule_ContributeTabbedGroupListFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(TabbedGroupListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TabbedGroupListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TabbedGroupListFragmentSubcomponent extends AndroidInjector<TabbedGroupListFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TabbedGroupListFragment> {
    }
  }
}
