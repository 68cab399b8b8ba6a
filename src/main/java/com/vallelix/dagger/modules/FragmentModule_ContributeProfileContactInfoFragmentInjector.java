/*
 * Registers ProfileContactInfoFragment with dagger.android. Its subcomponent factory is bound into
 * the class-keyed injector map, so injecting that fragment creates a subcomponent holding the
 * fragment instance.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.fragments.settings.profile.ProfileContactInfoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeProfileContactInfoFragmentInjector.ProfileContactInfoFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeProfileContactInfoFragmentInjector {
  private FragmentModule_ContributeProfileContactInfoFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ProfileContactInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileContactInfoFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ProfileContactInfoFragmentSubcomponent extends AndroidInjector<ProfileContactInfoFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ProfileContactInfoFragment> {
    }
  }
}
