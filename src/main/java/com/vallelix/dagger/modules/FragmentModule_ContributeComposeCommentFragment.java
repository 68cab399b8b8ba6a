/*
 * Dagger module generated from contributeComposeCommentFragment in FragmentModule. It puts the
 * factory of a ComposeCommentFragment subcomponent into the injector map, keyed by the
 * ComposeCommentFragment class.
 */
package com.vallelix.dagger.modules;

import com.vallelix.ui.fragments.ComposeCommentFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = FragmentModule_ContributeComposeCommentFragment.ComposeCommentFragmentSubcomponent.class
)
public abstract class FragmentModule_ContributeComposeCommentFragment {
  private FragmentModule_ContributeComposeCommentFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ComposeCommentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ComposeCommentFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ComposeCommentFragmentSubcomponent extends AndroidInjector<ComposeCommentFragment> {
    /**
     * Dagger implements this factory, whose create method takes the ComposeCommentFragment
     * instance and returns the subcomponent that injects its fields.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ComposeCommentFragment> {
    }
  }
}
