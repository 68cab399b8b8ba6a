/*
 * Adds ProfileInfoFragment to the class-keyed map that dagger.android uses to find a subcomponent
 * factory when a fragment requests injection.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.fragments.settings.profile.ProfileInfoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeProfileInfoFragmentInjector.ProfileInfoFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeProfileInfoFragmentInjector {
  private FragmentModule_ContributeProfileInfoFragmentInjector() {}

  /**
   * The map key is ProfileInfoFragment.class itself; declaring the same key in another module
   * would make Dagger report a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileInfoFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ProfileInfoFragmentSubcomponent extends AndroidInjector<ProfileInfoFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ProfileInfoFragment> {
    }
  }
}
