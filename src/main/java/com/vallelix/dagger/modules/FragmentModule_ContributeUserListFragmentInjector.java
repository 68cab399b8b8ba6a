/*
 * Registers UserListFragment for dagger.android injection by placing its subcomponent factory into
 * the map keyed by fragment class, which is consulted when the fragment asks to be injected.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.fragments.users.UserListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeUserListFragmentInjector.UserListFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeUserListFragmentInjector {
  private FragmentModule_ContributeUserListFragmentInjector() {}

  /**
   * The key is the exact class, so a subclass of UserListFragment finds no factory here.
   */
  @Binds
  @IntoMap
  @ClassKey(UserListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface UserListFragmentSubcomponent extends AndroidInjector<UserListFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<UserListFragment> {
    }
  }
}
