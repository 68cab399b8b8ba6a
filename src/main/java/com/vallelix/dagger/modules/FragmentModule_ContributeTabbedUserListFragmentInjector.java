/*
 * Adds TabbedUserListFragment to dagger.android's class-keyed map of injector factories, so
 * injecting that fragment creates a subcomponent that fills its @Inject fields and methods.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.fragments.TabbedUserListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeTabbedUserListFragmentInjector.TabbedUserListFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeTabbedUserListFragmentInjector {
  private FragmentModule_ContributeTabbedUserListFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(TabbedUserListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TabbedUserListFragmentSubcomponent.Factory builder);

  /**
   * Having no modules, this subcomponent draws every binding the fragment needs from its parent
   * component.
   */
  @Subcomponent
  public interface TabbedUserListFragmentSubcomponent extends AndroidInjector<TabbedUserListFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TabbedUserListFragment> {
    }
  }
}
