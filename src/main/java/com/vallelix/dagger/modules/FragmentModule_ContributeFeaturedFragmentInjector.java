/*
 * Dagger module generated from contributeFeaturedFragmentInjector in FragmentModule. It declares a
 * FeaturedFragment subcomponent and binds its factory into the injector map under the
 * FeaturedFragment class key.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.fragments.FeaturedFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeFeaturedFragmentInjector.FeaturedFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeFeaturedFragmentInjector {
  private FragmentModule_ContributeFeaturedFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(FeaturedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeaturedFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent is unscoped and has no modules of its own.
   */
  @Subcomponent
  public interface FeaturedFragmentSubcomponent extends AndroidInjector<FeaturedFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FeaturedFragment> {
    }
  }
}
