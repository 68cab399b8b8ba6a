/*
 * Lets dagger.android inject GroupOptionsFragment. A subcomponent factory goes into the map keyed
 * by fragment class, and each injection creates a subcomponent that fills the fragment's members.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.fragments.options.group.GroupOptionsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeGroupOptionsFragment.GroupOptionsFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeGroupOptionsFragment {
  private FragmentModule_ContributeGroupOptionsFragment() {}

  /**
   * The key is the exact class, so a subclass of GroupOptionsFragment would find no factory under
   * it.
   */
  @Binds
  @IntoMap
  @ClassKey(GroupOptionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GroupOptionsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface GroupOptionsFragmentSubcomponent extends AndroidInjector<GroupOptionsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<GroupOptionsFragment> {
    }
  }
}
