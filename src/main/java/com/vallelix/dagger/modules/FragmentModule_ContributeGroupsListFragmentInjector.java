/*
 * Adds GroupsListFragment to the class-keyed map of injector factories that dagger.android
 * searches when a fragment asks to be injected, and pairs the fragment with its own subcomponent.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.fragments.GroupsListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeGroupsListFragmentInjector.GroupsListFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeGroupsListFragmentInjector {
  private FragmentModule_ContributeGroupsListFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(GroupsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GroupsListFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed, so this subcomponent sees only bindings reachable from its parent
   * component.
   */
  @Subcomponent
  public interface GroupsListFragmentSubcomponent extends AndroidInjector<GroupsListFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GroupsListFragment> {
    }
  }
}
